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
 * Binding for R.layout.item_point_campaign_multiplier: a FrameLayout root holding itemQuadaToMultiplierValue, itemQuadaToMultiplierText.
 */
public final class ItemPointCampaignMultiplierBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView itemQuadaToMultiplierValue;

  @NonNull
  public final android.widget.TextView itemQuadaToMultiplierText;

  private ItemPointCampaignMultiplierBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView itemQuadaToMultiplierValue, @NonNull android.widget.TextView itemQuadaToMultiplierText) {
    this.rootView = rootView;
    this.itemQuadaToMultiplierValue = itemQuadaToMultiplierValue;
    this.itemQuadaToMultiplierText = itemQuadaToMultiplierText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCampaignMultiplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCampaignMultiplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_campaign_multiplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCampaignMultiplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToMultiplierValue;
      com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView itemQuadaToMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToMultiplierValue == null) {
        break missingId;
      }

      id = R.id.itemQuadaToMultiplierText;
      android.widget.TextView itemQuadaToMultiplierText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToMultiplierText == null) {
        break missingId;
      }

      return new ItemPointCampaignMultiplierBinding((android.widget.FrameLayout) rootView, itemQuadaToMultiplierValue, itemQuadaToMultiplierText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
