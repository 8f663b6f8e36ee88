/*
 * Static setters that each write one dependency into a field of a given BannerCardModule, so an
 * injector can fill the module from outside; each call overwrites whatever that field held before.
 */
package app.banners;

import android.app.Activity;

import com.fendedex.delikatesycentrum.views.modules.banner.BannerCardModule;

import app.analytics2.EventLogger;

import app.image3.ImageLoader;

import deeplink.DeeplinkNavigation;

public abstract class BannerCardMembersInjector {

    public static void injectActivity(BannerCardModule instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectNavigator(BannerCardModule instance, DeeplinkNavigation deeplinkNavigation) {
        instance.deeplinkNavigation = deeplinkNavigation;
    }

    public static void injectImageLoader(BannerCardModule instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectTracker(BannerCardModule instance, EventLogger eventLogger) {
        // The EventLogger is stored in the field melvarelAnalytics, not in a field named after the
        // method.
        instance.melvarelAnalytics = eventLogger;
    }
}
