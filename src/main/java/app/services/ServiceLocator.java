package app.services;

import androidx.navigation.NavDirections;
import app.core.AppNavDirections;
import app.runtime.ConstructorMarker;

public abstract class ServiceLocator {
    public static final Provider companion = new Provider((ConstructorMarker) null);

    public static final class Provider {
        private Provider() {
        }

        public Provider(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Delegates to AppNavDirections.Companion on every call; this holder keeps no service of
         * its own.
         */
        public final NavDirections getService() {
            return AppNavDirections.Companion.getService();
        }
    }
}
