package app.offers;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import services.Service2;

public abstract class ServiceHolder {
    /**
     * Static accessor; the marker constructor only delegates to the private one.
     */
    public static final ServiceProvider Companion = new ServiceProvider(null);


    public static final class ServiceProvider {
        private ServiceProvider() {
        }

        public ServiceProvider(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Service2 getService() {
            // A new service is created on every call.
            Service2 serviceFromCloud = AppNavDirections.Factory.toUserOffersFragment();
            return serviceFromCloud;
        }
    }
}
