/*
 * Static setters that write a DeeplinkNavigation and an ImageLoader directly into
 * PromotionBannerModule's deeplinkNavigation and imageLoader fields; each call only assigns the
 * value, with no checks.
 */
package promo;

import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.modules.promotion.PromotionBannerModule;

import deeplink.DeeplinkNavigation;

public abstract class PromotionBannerFieldInjector {
    public static void setBannerSource(PromotionBannerModule receiver,
            DeeplinkNavigation bannerSource) {
        receiver.deeplinkNavigation = bannerSource;
    }

    public static void setNavigator(PromotionBannerModule receiver, ImageLoader navigator) {
        receiver.imageLoader = navigator;
    }
}
