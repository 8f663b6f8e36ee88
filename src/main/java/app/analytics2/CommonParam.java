/*
 * Fixed set of parameter keys shared by events. Each key is a nested final singleton, and its
 * getName returns the uppercase key string given to the base constructor.
 */
package app.analytics2;

public abstract class CommonParam implements Param {
    private final String value;

    /**
     * Private, so only the nested classes here can extend it. Each class passes its key once, when
     * the class is initialised.
     */
    private CommonParam(String value) {
        this.value = value;
    }

    public static final class VersionParam extends CommonParam {

        /**
         * The only instance, since the constructor is private. Keys can therefore be compared by
         * identity as well as by getName.
         */
        public static final VersionParam INSTANCE = new VersionParam();

        private VersionParam() {
            super("VERSION");
        }
    }

    public static final class TimestampParam extends CommonParam {

        public static final TimestampParam INSTANCE = new TimestampParam();

        private TimestampParam() {
            super("TIMESTAMP");
        }
    }

    public static final class PerspectivUserIdParam extends CommonParam {

        public static final PerspectivUserIdParam INSTANCE = new PerspectivUserIdParam();

        private PerspectivUserIdParam() {
            super("PERSPECTIV_USER_ID");
        }
    }

    public static final class IdParam extends CommonParam {

        public static final IdParam INSTANCE = new IdParam();

        private IdParam() {
            super("ID");
        }
    }

    public static final class DeviceIdParam extends CommonParam {

        public static final DeviceIdParam INSTANCE = new DeviceIdParam();

        private DeviceIdParam() {
            super("DEVICE_ID");
        }
    }

    @Override // app.analytics2.Param
    public String getName() {
        // Returns the constructor argument unchanged, for example VERSION for VersionParam.
        return this.value;
    }

}
