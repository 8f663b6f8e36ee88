/*
 * A static setter writes an ImageLoader into a ProductsListFragment's `deliImageLoader` field.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsListFragment;

import app.image3.ImageLoader;

public abstract class ProductsListFragmentInjections {
  public static void setOfferHelper(ProductsListFragment instance, ImageLoader imageLoader) {
    instance.deliImageLoader = imageLoader;
  }
}
