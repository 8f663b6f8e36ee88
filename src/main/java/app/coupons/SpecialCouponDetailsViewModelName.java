/*
 * Returns the fully qualified class name of SpecialCouponDetailsViewModel as a constant string
 * literal.
 */
package app.coupons;

public abstract class SpecialCouponDetailsViewModelName {

    public static java.lang.String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsViewModel";
    }
}
