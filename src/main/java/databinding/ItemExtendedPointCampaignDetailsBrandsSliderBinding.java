/*
 * Binds the brands slider item of the extended point campaign details: a FrameLayout root holding
 * a header TextView, a Button and a QuadaToBrandSliderModule custom view. bind searches for the
 * three by id in that order. It builds the binding when all exist and otherwise throws with the
 * name of the first missing id. The two inflate overloads create the tree from the layout and pass
 * its root to bind.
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
 * Binding for R.layout.item_extended_point_campaign_details_brands_slider: a FrameLayout root holding itemQuadaToDetailsBrandsSliderHeader, itemQuadaToDetailsBrandsSliderButton, itemQuadaToDetailsBrandsSliderModule.
 */
public final class ItemExtendedPointCampaignDetailsBrandsSliderBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToDetailsBrandsSliderHeader;

  @NonNull
  public final android.widget.Button itemQuadaToDetailsBrandsSliderButton;

  /**
   * A custom view type from the app. The layout must declare this class, or a subclass, under this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule itemQuadaToDetailsBrandsSliderModule;

  private ItemExtendedPointCampaignDetailsBrandsSliderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToDetailsBrandsSliderHeader, @NonNull android.widget.Button itemQuadaToDetailsBrandsSliderButton, @NonNull com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule itemQuadaToDetailsBrandsSliderModule) {
    this.rootView = rootView;
    this.itemQuadaToDetailsBrandsSliderHeader = itemQuadaToDetailsBrandsSliderHeader;
    this.itemQuadaToDetailsBrandsSliderButton = itemQuadaToDetailsBrandsSliderButton;
    this.itemQuadaToDetailsBrandsSliderModule = itemQuadaToDetailsBrandsSliderModule;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignDetailsBrandsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignDetailsBrandsSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Inflating with true would return
    // the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_details_brands_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignDetailsBrandsSliderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a search comes back null and breaks the block, id
    // identifies that view for the message below.
    missingId: {
      id = R.id.itemQuadaToDetailsBrandsSliderHeader;
      android.widget.TextView itemQuadaToDetailsBrandsSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToDetailsBrandsSliderHeader == null) {
        break missingId;
      }

      id = R.id.itemQuadaToDetailsBrandsSliderButton;
      android.widget.Button itemQuadaToDetailsBrandsSliderButton = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToDetailsBrandsSliderButton == null) {
        break missingId;
      }

      id = R.id.itemQuadaToDetailsBrandsSliderModule;
      com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider.QuadaToBrandSliderModule itemQuadaToDetailsBrandsSliderModule = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToDetailsBrandsSliderModule == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the root to be a
      // FrameLayout.
      return new ItemExtendedPointCampaignDetailsBrandsSliderBinding((android.widget.FrameLayout) rootView, itemQuadaToDetailsBrandsSliderHeader, itemQuadaToDetailsBrandsSliderButton, itemQuadaToDetailsBrandsSliderModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
