/*
 * Static setters that write an ImageLoader into `imageLoader` and an EventLogger into
 * `melvarelAnalytics` on a ProductFragment.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductFragment;

import app.image3.ImageLoader;
import app.analytics2.EventLogger;

public abstract class ProductFragmentInjections {
  public static void setOfferHelper(ProductFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Despite its name, this stores the EventLogger in the `melvarelAnalytics` field.
   */
  public static void setPriceFormatter(ProductFragment instance, EventLogger melvarelAnalytics) {
    instance.melvarelAnalytics = melvarelAnalytics;
  }
}
