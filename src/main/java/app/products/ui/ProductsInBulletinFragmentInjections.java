/*
 * Static setters that write an ImageLoader into `deliImageLoader` and an EventLogger into
 * `melvarelAnalytics` on a ProductsInBulletinFragment.
 */
package app.products.ui;

import com.fendedex.delikatesycentrum.views.pages.product.ProductsInBulletinFragment;

import app.image3.ImageLoader;
import app.analytics2.EventLogger;

public abstract class ProductsInBulletinFragmentInjections {
  public static void setOfferHelper(ProductsInBulletinFragment instance,
      ImageLoader imageLoader) {
    instance.deliImageLoader = imageLoader;
  }

  public static void setPriceFormatter(ProductsInBulletinFragment instance,
      EventLogger melvarelAnalytics) {
    // The field written here is `melvarelAnalytics`, whatever the setter's name suggests.
    instance.melvarelAnalytics = melvarelAnalytics;
  }
}
