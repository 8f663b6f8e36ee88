/*
 * Exposes one shared Provider whose getRouterInstance returns the navigation directions
 * AppNavDirections.Factory builds for the regulations fragment.
 */
package app.legal;

import app.core.AppNavDirections;

import androidx.navigation.NavDirections;

public abstract class ServiceLocator {
    public static final Provider instance = new Provider();

    public static final class Provider {
        private Provider() {

        }

        public final NavDirections getRouterInstance() {
            return AppNavDirections.Factory.toRegulationsFragment();
        }
    }
}
