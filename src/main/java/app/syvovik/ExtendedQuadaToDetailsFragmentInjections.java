/*
 * Writes the given ImageLoader straight into the fragment's imageLoader field; despite the method
 * name, no view model is touched.
 */
package app.syvovik;

import com.fendedex.delikatesycentrum.views.extended_point_campaign.ExtendedQuadaToDetailsFragment;

import app.image3.ImageLoader;

public abstract class ExtendedQuadaToDetailsFragmentInjections {

    public static void injectViewModel(ExtendedQuadaToDetailsFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }
}
