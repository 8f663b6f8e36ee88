/*
 * Static setters that assign an ImageLoader and an EventLogger directly to DiscountModule's
 * imageLoader and melvarelAnalytics fields, one field per method.
 */
package promo;

import app.analytics2.EventLogger;
import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.modules.promotion.DiscountModule;

public abstract class DiscountModuleFieldInjector {
    public static void setNavigator(DiscountModule receiver, ImageLoader navigator) {
        receiver.imageLoader = navigator;
    }

    public static void setPresenter(DiscountModule receiver, EventLogger presenter) {
        receiver.melvarelAnalytics = presenter;
    }
}
