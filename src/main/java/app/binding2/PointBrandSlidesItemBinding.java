/*
 * Binds a QuadaToBrandSliderModule, a header TextView and a Button under a LinearLayout root. bind
 * finds them in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule;

public final class PointBrandSlidesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type that bind fetches like any other child; a view with this id of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final QuadaToBrandSliderModule module;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button showProductsButton;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private PointBrandSlidesItemBinding(@NonNull LinearLayout rootView,
      @NonNull QuadaToBrandSliderModule module, @NonNull TextView header,
      @NonNull Button showProductsButton) {
    this.rootView = rootView;
    this.module = module;
    this.header = header;
    this.showProductsButton = showProductsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointBrandSlidesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_point_brands_slides_module;
      QuadaToBrandSliderModule module = ViewBindings.findChildViewById(rootView, id);
      if (module == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_details_brands_slider_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_details_brands_slider_show_products;
      Button showProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (showProductsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PointBrandSlidesItemBinding((LinearLayout) rootView, module, header,
          showProductsButton);
    }
    // If the module is found but the header is not, id holds the header's id here, and the
    // show-products button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
