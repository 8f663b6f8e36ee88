/*
 * Gives navigation directions to the contact fragment through one shared static Provider instance.
 */
package renrarix;

import app.core.AppNavDirections;

import androidx.navigation.NavDirections;

public abstract class ServiceModule {
    /**
     * The marker argument is null and unused; it only selects the public constructor.
     */
    public static final Provider provider = new Provider(null);

    public static final class Provider {
        // Synthetic constructor taking Kotlin's default-constructor marker.
        public Provider(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Provider() {}

        public final NavDirections getService() {
            // Delegates to AppNavDirections on each call.
            return AppNavDirections.Factory.toContactFragment();
        }
    }
}
