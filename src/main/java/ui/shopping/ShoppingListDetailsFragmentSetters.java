/*
 * Static setters that write a ShoppingListDetailsFragment's fields directly: host activity, image
 * loader and analytics event logger. Parameter names don't match the fields; setRouter sets the
 * event logger.
 */
package ui.shopping;

import android.app.Activity;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListDetailsFragment;

import app.analytics2.EventLogger;
import app.image3.ImageLoader;

public abstract class ShoppingListDetailsFragmentSetters {
  public static void setActivity(ShoppingListDetailsFragment target, Activity activity) {
    target.hostActivity = activity;
  }

  public static void setProvider(ShoppingListDetailsFragment target, ImageLoader provider) {
    target.imageLoader = provider;
  }

  public static void setRouter(ShoppingListDetailsFragment target, EventLogger router) {
    target.melvarelAnalytics = router;
  }
}
