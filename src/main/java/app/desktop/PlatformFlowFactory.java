/*
 * Builds the navigation directions to the desktop screen through one shared FlowFactoryHelper. A
 * static bridge substitutes false for either flag that the caller omitted, choosing them from a
 * bit mask.
 */
package app.desktop;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class PlatformFlowFactory {

    public static final FlowFactoryHelper instance = new FlowFactoryHelper(null);

    public static final class FlowFactoryHelper {

        /**
         * The marker is ignored; this constructor only forwards to the private one so the shared
         * helper can be created.
         */
        public FlowFactoryHelper(DefaultConstructorMarker marker) {
            this();
        }

        private FlowFactoryHelper() {}

        // Default-argument bridge: bits 0 and 1 of mask replace the matching argument with false
        public static NavDirections createFlowWithDefaults(
            FlowFactoryHelper helper,
            boolean isFromDeepLink,
            boolean secondFlag,
            int mask,
            Object marker
        ) {

            // For example, mask 1 with both flags true calls createFlow(false, true), mask 3 gives
            // (false, false), and mask 0 passes both flags through.
            return helper.createFlow((mask & 1) != 0 ? false : isFromDeepLink, (mask & 2) != 0 ? false : secondFlag);
        }

        public final NavDirections createFlow(
            final boolean isFromDeepLink,
            final boolean secondFlag
        ) {

            return AppNavDirections.Factory.toDesktopFragment(isFromDeepLink, secondFlag);
        }
    }
}
