/*
 * Static setters that write dependencies directly into a MagazinePagesFragment's fields, one field
 * per call, with no null checks.
 */
package app.hilt.magazines;

import com.fendedex.delikatesycentrum.views.pages.magazines.MagazinePagesFragment;

import app.analytics2.EventLogger;
import deeplink.DeeplinkNavigation;

@SuppressWarnings("unchecked")
public abstract class MagazinePagesInjector {
    /**
     * The DeeplinkNavigation argument, though named presenter, is stored in the deeplinkNavigation
     * field.
     */
    public static void injectPresenter(MagazinePagesFragment instance,
                                        DeeplinkNavigation presenter) {
        instance.deeplinkNavigation = presenter;
    }

    public static void injectNavigator(MagazinePagesFragment instance,
                                        EventLogger navigator) {
        // The EventLogger goes into the melvarelAnalytics field.
        instance.melvarelAnalytics = navigator;
    }
}
