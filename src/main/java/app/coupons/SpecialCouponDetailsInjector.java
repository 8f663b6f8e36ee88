/*
 * Static setters that inject into a SpecialCouponDetailsFragment. injectRouter stores the
 * ImageLoader in imageLoader, and injectRepository stores the EventLogger in melvarelAnalytics;
 * each only assigns its argument.
 */
package app.coupons;

import com.fendedex.delikatesycentrum.views.pages.special_coupons.details.SpecialCouponDetailsFragment;

import app.analytics2.EventLogger;
import app.image3.ImageLoader;

public abstract class SpecialCouponDetailsInjector {

    public static void injectRouter(SpecialCouponDetailsFragment target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectRepository(SpecialCouponDetailsFragment target, EventLogger melvarelAnalytics) {
        target.melvarelAnalytics = melvarelAnalytics;
    }

}
