/*
 * Holds a single Provider instance whose getService returns the NavDirections from
 * AppNavDirections.Factory.toMLScannerFragment; the DefaultConstructorMarker constructor delegates
 * to the private one.
 */
package app.services;

import androidx.navigation.NavDirections;
import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServiceLocator {
    public static final Provider companion = new Provider((DefaultConstructorMarker) null);

    public static final class Provider {
        private Provider() {
        }

        public Provider(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections getService() {
            return AppNavDirections.Factory.toMLScannerFragment();
        }
    }
}
