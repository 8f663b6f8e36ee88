/*
 * Holds a single companion instance whose getRegistrationState returns navigation directions to
 * the registration webview fragment via AppNavDirections.Factory. The companion's public
 * constructor ignores its marker and delegates to the private one.
 */
package registration.injection;

import androidx.navigation.NavDirections;

import app.core.AppNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class RegistrationStatics {
    public static final RegistrationStaticsCompanion companion = new RegistrationStaticsCompanion(null);
    public static final class RegistrationStaticsCompanion {
        public final NavDirections getRegistrationState() {
            return AppNavDirections.Factory.toRegistrationWebviewFragment();
        }

        public RegistrationStaticsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private RegistrationStaticsCompanion() {
        }
    }
}
