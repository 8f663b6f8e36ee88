package app.core;

public final class AppConfig2 {
    public static final AppConfig2 INSTANCE;
    public static final ApiEnvironment apiEnvironment;
    public static SslEnvironment activeSslEnvironment;
    public static ImageEnvironment imageEnvironment;
    private static final SslEnvironment sslEnvironment;
    public static final WebsiteEnvironment websiteEnvironment;
    public static final Thumbor THUMBOR = new Thumbor();

    static {
        // Runs once at class load and fixes every environment. activeSslEnvironment starts equal
        // to sslEnvironment but, unlike it, can be reassigned later.
        AppConfig2 appConfig = new AppConfig2();
        INSTANCE = appConfig;
        ApiEnvironment apiEnvironment2 = ApiEnvironment.PROD_PIM;
        apiEnvironment = apiEnvironment2;
        WebsiteEnvironment websiteEnvironment2 = WebsiteEnvironment.PROD;
        websiteEnvironment = websiteEnvironment2;
        SslEnvironment sslEnvironment2 = SslEnvironment.PROD_NEW;
        sslEnvironment = sslEnvironment2;
        activeSslEnvironment = sslEnvironment2;
        imageEnvironment = ImageEnvironment.PROD;
    }

    private AppConfig2() {
    }

    /**
     * Empty on purpose: calling it only forces the class to load, which runs the static block
     * above.
     */
    public static final void initialize() {
    }

    /** The image (Thumbor) server of the active image environment, or the backend that the setting names. */
    public static final class Thumbor {
        public String getHost() {
            return com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModuleKt.backendUrl(imageEnvironment.baseUrl);
        }
    }
}
