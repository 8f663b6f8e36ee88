/*
 * Creates a new SpecialCouponDetailsViewModel on every create call, using the no-argument
 * constructor; its fields are assigned later by the ViewModel injector.
 */
package app.coupons;

import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsViewModel;

import dagger.internal.Factory;

public abstract class SpecialCouponDetailsViewModelFactory implements Factory {

    public static SpecialCouponDetailsViewModel create() {
        return new SpecialCouponDetailsViewModel();
    }
}
