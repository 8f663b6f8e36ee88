/*
 * Static setters that fill a BulletinPageFragment: one stores the deep-link navigation and one
 * stores the event logger in the tracker field.
 */
package app.bulletin;

import app.analytics2.EventLogger;
import deeplink.DeeplinkNavigation;

public abstract class PageFieldInjector {
    public static void injectNavigationService(BulletinPageFragment fragment, DeeplinkNavigation navigationService) {
        fragment.deeplinkNavigation = navigationService;
    }

    public static void injectDataRepository(BulletinPageFragment fragment, EventLogger dataRepository) {
        fragment.tracker = dataRepository;
    }
}
