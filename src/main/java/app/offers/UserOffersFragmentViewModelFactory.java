package app.offers;

import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragmentViewModel;

import factories.FactoryMarker;

public abstract class UserOffersFragmentViewModelFactory implements FactoryMarker {
    /**
     * Creates a new view model on every call; nothing is cached.
     */
    public static UserOffersFragmentViewModel createViewModel() {
        return new UserOffersFragmentViewModel();
    }
}
