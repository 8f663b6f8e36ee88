package registration.injection;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import services.Service2;

public abstract class RegistrationStatics {
    /**
     * This is the one shared companion; the null marker only selects the public constructor.
     */
    public static final RegistrationStaticsCompanion companion = new RegistrationStaticsCompanion(null);
    public static final class RegistrationStaticsCompanion {
        public final Service2 getRegistrationState() {
            // The service is looked up on every call and is not cached here.
            return AppNavDirections.factory.getService();
        }

        public RegistrationStaticsCompanion(DefaultConstructorMarker marker) {
            // The marker is ignored; this delegates to the private no-argument constructor.
            this();
        }

        private RegistrationStaticsCompanion() {
        }
    }
}
