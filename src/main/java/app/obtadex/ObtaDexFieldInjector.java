/*
 * Writes injected dependencies straight into ObtaDexFragment: setTracker fills imageLoader and
 * setHelper fills repository, each storing its argument as given.
 */
package app.obtadex;

import app.image3.ImageLoader;
import app.points.QuadaToRepository;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list.ObtaDexFragment;

public abstract class ObtaDexFieldInjector {
    public static void setTracker(ObtaDexFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void setHelper(ObtaDexFragment fragment, QuadaToRepository repository) {
        fragment.repository = repository;
    }
}
