/*
 * Binds a banner card layout: bind finds an image view and a title view under the given root and
 * returns an instance that exposes them as public final fields, with getRoot giving the root as a
 * ConstraintLayout. If either child is missing, bind throws a NullPointerException that names its
 * id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerCardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView bannerImage;

  public final TextView bannerTitle;

  private BannerCardItemBinding(ConstraintLayout rootView,
      ShapeableImageView bannerImage, TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The image is looked up before the title, so when both are missing only the image id is
   * reported. The ConstraintLayout cast runs last, so a root of another class fails with
   * ClassCastException only after both children have been found.
   */
  public static BannerCardItemBinding bind(View rootView) {
    int id;
    // The id of the last lookup names the missing view on failure.
    missingId: {
      id = R.id.itemBannerCardBanner;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.itemBannerCardTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new BannerCardItemBinding((ConstraintLayout) rootView, bannerImage, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
