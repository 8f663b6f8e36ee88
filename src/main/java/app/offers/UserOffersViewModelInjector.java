/*
 * Stores the given EventLogger in the view model's melvarelAnalytics field, replacing any value
 * set earlier.
 */
package app.offers;

import app.analytics2.EventLogger;

import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragmentViewModel;

public abstract class UserOffersViewModelInjector {
    public static void injectData(UserOffersFragmentViewModel model, EventLogger eventLogger) {
        model.melvarelAnalytics = eventLogger;
    }
}
