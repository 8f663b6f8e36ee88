/*
 * Binds the item_extended_point_campaign_clause layout: a FrameLayout root and one TextView. bind
 * finds the text view by id and builds the binding, or throws a NullPointerException naming the id
 * when it is absent.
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
 * Binding for R.layout.item_extended_point_campaign_clause: a FrameLayout root holding itemQuadaToClauseText.
 */
public final class ItemExtendedPointCampaignClauseBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToClauseText;

  /**
   * Private, so bindings come only from bind or the inflate overloads, which run the lookup first.
   */
  private ItemExtendedPointCampaignClauseBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToClauseText) {
    this.rootView = rootView;
    this.itemQuadaToClauseText = itemQuadaToClauseText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the root that was given to bind, which is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignClauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the layout root, not the parent, is returned and passed to
    // bind. Attaching then happens through addView.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignClauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToClauseText;
      android.widget.TextView itemQuadaToClauseText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToClauseText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ItemExtendedPointCampaignClauseBinding((android.widget.FrameLayout) rootView, itemQuadaToClauseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
