package app.coupons;

import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsViewModel;

import yq.a_2;

public abstract class SpecialCouponDetailsViewModelFactory implements a_2 {

    /**
     * Returns a new instance on each call, with none of its fields set.
     */
    public static SpecialCouponDetailsViewModel create() {
        return new SpecialCouponDetailsViewModel();
    }
}
