/*
 * Static member-injection helpers. One stores an ImageLoader in the fragment's imageLoader field,
 * and the other stores an EventLogger in its melvarelAnalytics field.
 */
package app.offers;

import app.analytics2.EventLogger;

import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragment;

public abstract class UserOffersFragmentFieldInjector {
    public static void injectPresenter(UserOffersFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectNavigator(UserOffersFragment instance, EventLogger navigator) {
        instance.melvarelAnalytics = navigator;
    }
}
