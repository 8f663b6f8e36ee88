/*
 * Interface the generated component is cast to, so that it can inject a UserOffersFragment's
 * fields.
 */
package app.offers;

import com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragment;

public interface UserOffersFragmentInjector {
    void inject(UserOffersFragment fragment);
}
