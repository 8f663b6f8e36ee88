/*
 * Gives typed access to the badge and the text view of the campaign multiplier item, so callers
 * don't look either one up by hand. Both inflate overloads end in bind, which can also be called
 * directly on a view that is already inflated. bind finds the two children in a fixed order and
 * builds the single immutable holder. If either view is absent, binding stops with an exception
 * that names the missing ID instead of producing a null field.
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
 * Binding for R.layout.item_point_campaign_multiplier: a ConstraintLayout root holding the multiplier badge and text.
 */
public final class ItemPointCampaignMultiplierBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView itemQuadaToMultiplierValue;

  @NonNull
  public final android.widget.TextView itemQuadaToMultiplierText;

  private ItemPointCampaignMultiplierBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView itemQuadaToMultiplierValue, @NonNull android.widget.TextView itemQuadaToMultiplierText) {
    this.rootView = rootView;
    this.itemQuadaToMultiplierValue = itemQuadaToMultiplierValue;
    this.itemQuadaToMultiplierText = itemQuadaToMultiplierText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCampaignMultiplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCampaignMultiplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params; attaching is
    // decided by the flag below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_point_campaign_multiplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCampaignMultiplierBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the
    // first ID that was not found. For example, if the badge is present but the text view is not,
    // the message names item_point_campaign_multiplier_text.
    missingId: {
      id = R.id.item_point_campaign_multiplier_badge;
      com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView itemQuadaToMultiplierValue = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToMultiplierValue == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_multiplier_text;
      android.widget.TextView itemQuadaToMultiplierText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToMultiplierText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ItemPointCampaignMultiplierBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemQuadaToMultiplierValue, itemQuadaToMultiplierText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
