/*
 * A static setter writes an ImageLoader into the `imageLoader` field of a
 * BannerPromotionProductsFragment.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionProductsFragment;

import app.image3.ImageLoader;

public abstract class BannerPromotionProductsFragmentInjections {
  public static void setOfferHelper(BannerPromotionProductsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
