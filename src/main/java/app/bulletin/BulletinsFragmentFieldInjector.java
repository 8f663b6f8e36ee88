/*
 * Single static setter that stores an event logger in a BulletinsFragment's analytics field,
 * replacing any earlier value.
 */
package app.bulletin;

import app.analytics2.EventLogger;

import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinsFragment;

public abstract class BulletinsFragmentFieldInjector {
    public static void injectDataRepository(BulletinsFragment fragment, EventLogger dataRepository) {
        fragment.melvarelAnalytics = dataRepository;
    }
}
