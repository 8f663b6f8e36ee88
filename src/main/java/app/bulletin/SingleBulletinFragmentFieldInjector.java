/*
 * Single static setter that stores the deep-link navigation in a SingleBulletinFragment,
 * overwriting any earlier value.
 */
package app.bulletin;

import com.fendedex.delikatesycentrum.views.pages.bulletins.SingleBulletinFragment;

import deeplink.DeeplinkNavigation;

public abstract class SingleBulletinFragmentFieldInjector {
    public static void injectNavigationService(SingleBulletinFragment fragment, DeeplinkNavigation navigationService) {
        fragment.deeplinkNavigation = navigationService;
    }
}
