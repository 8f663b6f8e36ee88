/*
 * Supplies the fully qualified class name of the special-coupon details ViewModel, taken from
 * SpecialCouponDetailsViewModelName. Dagger's checkNotNullFromProvides throws if that name is
 * null.
 */
package app.coupons;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class SpecialCouponDetailsViewModelClassName implements Factory {

    public static String getViewModelClassName() {
        // Passes the literal name from SpecialCouponDetailsViewModelName through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(
            SpecialCouponDetailsViewModelName.getViewModelClassName());
    }
}
