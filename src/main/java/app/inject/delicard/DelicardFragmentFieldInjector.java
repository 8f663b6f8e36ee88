/*
 * Static setters for a DelicardFragment's dependencies; each writes one field directly, one for
 * the image loader and one for the event logger.
 */
package app.inject.delicard;

import app.analytics2.EventLogger;
import app.image3.ImageLoader;

import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment;

public abstract class DelicardFragmentFieldInjector {
    public static void injectEventHandler(DelicardFragment fragment, ImageLoader handler) {
        fragment.imageLoader = handler;
    }

    public static void injectDataRepository(DelicardFragment fragment, EventLogger dataRepository) {
        fragment.melvarelAnalytics = dataRepository;
    }
}
