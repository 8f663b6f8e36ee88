/*
 * Static setters that fill a BulletinFragment's dependencies. Each one writes a single field
 * directly: one sets the image loader and one sets the event logger.
 */
package app.bulletin;

import app.analytics2.EventLogger;
import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.pages.bulletins.BulletinFragment;

public abstract class BulletinFragmentFieldInjector {
    public static void injectEventHandler(BulletinFragment fragment, ImageLoader handler) {
        fragment.imageLoader = handler;
    }

    public static void injectDataRepository(BulletinFragment fragment, EventLogger dataRepository) {
        fragment.melvarelAnalytics = dataRepository;
    }
}
