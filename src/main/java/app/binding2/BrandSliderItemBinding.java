/*
 * Binds an item layout of a brand slider to its two child views, a square image and a badge. bind
 * looks both up under the given root, image first, and throws a NullPointerException naming the
 * first absent id. Otherwise it wraps them with the root cast to ConstraintLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.SquareImageView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView;

public final class BrandSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final SquareImageView image;

  private BrandSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView image, @NonNull BadgeView badge) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandSliderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_brand_slider_image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_brand_slider_image_badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The constructor takes image before badge, while the fields list badge first; the two have
      // distinct types, so swapped arguments would not compile.
      return new BrandSliderItemBinding((ConstraintLayout) rootView, image, badge);
    }
    // If the image is missing, the badge is never looked up, so only the first missing id is ever
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
