/*
 * Static factory that returns a new UserOffersFragmentViewModel from its no-argument constructor
 * on every call.
 */
package app.offers;

import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragmentViewModel;

import dagger.internal.Factory;

public abstract class UserOffersFragmentViewModelFactory implements Factory {
    public static UserOffersFragmentViewModel createViewModel() {
        return new UserOffersFragmentViewModel();
    }
}
