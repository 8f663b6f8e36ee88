package app.shopping.injection;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment;

import app.image3.ImageLoader;

/**
 * Field setter used to inject dependencies into [AddProductsFragment].
 */
public abstract class AddProductsFragmentDependencies {

    /** Sets the [ImageLoader] dependency on the fragment. */
    public static void injectFragmentDependency(AddProductsFragment fragment, ImageLoader imageLoader) {
        // Overwrites imageLoader; the field must be reachable from this package.
        fragment.imageLoader = imageLoader;
    }
}
