package app.coupons;

import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsFragment;

/**
 * SpecialCouponDetailsFragmentBase.inject() casts generatedComponent() to this type, so its
 * result must implement it.
 */
public interface SpecialCouponDetailsListener {

    void inject(final SpecialCouponDetailsFragment target);

}
