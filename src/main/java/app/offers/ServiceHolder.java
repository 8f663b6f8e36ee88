/*
 * Companion-style holder whose getService returns the navigation directions to the user offers
 * fragment, built by AppNavDirections.Factory.
 */
package app.offers;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

public abstract class ServiceHolder {
    public static final ServiceProvider Companion = new ServiceProvider(null);


    public static final class ServiceProvider {
        private ServiceProvider() {
        }

        /**
         * Marker constructor used to create Companion. The marker argument is ignored, and
         * Companion passes null for it.
         */
        public ServiceProvider(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections getService() {
            return AppNavDirections.Factory.toUserOffersFragment();
        }
    }
}
