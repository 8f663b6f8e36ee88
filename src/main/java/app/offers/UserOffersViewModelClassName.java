/*
 * Returns the user offers view model's fully qualified class name as a constant.
 */
package app.offers;

public abstract class UserOffersViewModelClassName {
    public static String getClassName() {
        return "com.fendedex.delikatesycentrum.views.pages.userOffers.UserOffersFragmentViewModel";
    }
}
