/*
 * Static setters that assign a BannerView's deeplinkNavigation and imageLoader fields from outside
 * the view. They let these dependencies be supplied after the view already exists.
 */
package app.views;

import com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView;

import app.image3.ImageLoader;

import deeplink.DeeplinkNavigation;

public abstract class BannerViewInjector {
    public static void setModel(BannerView bannerView, DeeplinkNavigation deeplinkNavigation) {
        bannerView.deeplinkNavigation = deeplinkNavigation;
    }

    public static void setController(BannerView bannerView, ImageLoader imageLoader) {
        bannerView.imageLoader = imageLoader;
    }
}
