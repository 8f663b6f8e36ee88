package app.shopping.injection;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddShoppingProductFragment;

import app.analytics2.EventLogger;

import app.image3.ImageLoader;

/**
 * Field setters used to inject dependencies into [AddShoppingProductFragment].
 */
public abstract class ShoppingProductFragmentDependencies {

    /**
     * Overwrites the fragment's imageLoader; the field must be reachable from this package.
     */
    public static void injectHandler(AddShoppingProductFragment fragment, ImageLoader handler) {
        fragment.imageLoader = handler;
    }

    /**
     * Overwrites melvarelAnalytics; a null model is stored as is.
     */
    public static void injectModel(AddShoppingProductFragment fragment, EventLogger model) {
        fragment.melvarelAnalytics = model;
    }
}
