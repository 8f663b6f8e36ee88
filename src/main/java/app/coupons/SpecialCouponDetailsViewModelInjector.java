/*
 * Sets the EventLogger into the melvarelAnalytics field of an already constructed
 * SpecialCouponDetailsViewModel, as its injection step.
 */
package app.coupons;

import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsViewModel;

import app.analytics2.EventLogger;

public abstract class SpecialCouponDetailsViewModelInjector {

    public static void injectRepository(SpecialCouponDetailsViewModel target, EventLogger melvarelAnalytics) {
        target.melvarelAnalytics = melvarelAnalytics;
    }

}
