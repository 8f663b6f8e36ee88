/*
 * Field-injection helper that assigns the image loader to the award-details fragment's imageLoader
 * field.
 */
package app.ui.award;

import com.fendedex.delikatesycentrum.views.scratch.awardDetails.OnePennyAwardDetailsFragment;

import app.image3.ImageLoader;

public abstract class PresenterInjector {

    public static void injectPresenter(OnePennyAwardDetailsFragment messageParam,
            ImageLoader imageLoaderParam) {
        messageParam.imageLoader = imageLoaderParam;
    }
}
