/*
 * Builds the navigation directions for the special-coupon details screen through one shared
 * CouponPageBuilder. A static bridge fills in arguments the caller left out, choosing them from a
 * bit mask.
 */
package app.coupons;

import app.core.AppNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class CouponPageFactory {

    public static final CouponPageBuilder instance = new CouponPageBuilder(null);

    public static final class CouponPageBuilder {

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * the shared instance can be created.
         */
        public CouponPageBuilder(DefaultConstructorMarker marker) {
            this();
        }

        private CouponPageBuilder() {}

        // Default-argument bridge: bit 0 of mask defaults mode to null, bit 1 defaults couponId to -1
        public static NavDirections getCouponsWithDefaults(
            CouponPageBuilder builder,
            String mode,
            int couponId,
            int mask,
            Object marker
        ) {

            // For example, mask 3 calls getCoupons(null, -1), mask 2 keeps mode but passes -1 as
            // couponId, and mask 0 passes both arguments through unchanged.
            return builder.getCoupons((mask & 1) != 0 ? null : mode, (mask & 2) != 0 ? -1 : couponId);
        }

        public final NavDirections getCoupons(
            final String mode,
            final int couponId
        ) {

            return AppNavDirections.Factory.toSpecialCouponDetailsFragment(mode, couponId);
        }
    }
}
