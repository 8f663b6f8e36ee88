/*
 * Holds the banner item layout: a FrameLayout root containing two ImageViews, the banner image and
 * a badge. inflate creates the tree detached, attaches it when asked, and delegates to bind. bind
 * finds both images by id and builds the holder only after both lookups succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.item_point_campaign_banner: a FrameLayout root holding itemQuadaToBannerImage, itemQuadaToBadge.
 */
public final class ItemPointCampaignBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView itemQuadaToBannerImage;

  @NonNull
  public final android.widget.ImageView itemQuadaToBadge;

  private ItemPointCampaignBannerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView itemQuadaToBannerImage, @NonNull android.widget.ImageView itemQuadaToBadge) {
    this.rootView = rootView;
    this.itemQuadaToBannerImage = itemQuadaToBannerImage;
    this.itemQuadaToBadge = itemQuadaToBadge;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCampaignBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCampaignBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; attachment happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_point_campaign_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCampaignBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToBannerImage;
      // The banner image is looked up first, so if both images are missing the error names the
      // banner id.
      android.widget.ImageView itemQuadaToBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToBannerImage == null) {
        break missingId;
      }

      id = R.id.itemQuadaToBadge;
      // Runs only after the banner was found; a null badge leaves id on the badge and skips the
      // return.
      android.widget.ImageView itemQuadaToBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToBadge == null) {
        break missingId;
      }

      // Reached only with both images found; the root cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemPointCampaignBannerBinding((android.widget.FrameLayout) rootView, itemQuadaToBannerImage, itemQuadaToBadge);
    }
    // id holds the failed lookup's id; getResourceName produces the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
