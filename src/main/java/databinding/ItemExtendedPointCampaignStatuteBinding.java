/*
 * Holds the statute item layout: a FrameLayout root with two TextViews, one for dates and one
 * named as a button. inflate creates and optionally attaches the tree, then bind checks both
 * children by id. A holder is returned only when both children exist.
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
 * Binding for R.layout.item_extended_point_campaign_statute: a FrameLayout root holding itemQuadaToStatuteDates, itemQuadaToStatuteButton.
 */
public final class ItemExtendedPointCampaignStatuteBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToStatuteDates;

  @NonNull
  public final android.widget.TextView itemQuadaToStatuteButton;

  private ItemExtendedPointCampaignStatuteBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToStatuteDates, @NonNull android.widget.TextView itemQuadaToStatuteButton) {
    this.rootView = rootView;
    this.itemQuadaToStatuteDates = itemQuadaToStatuteDates;
    this.itemQuadaToStatuteButton = itemQuadaToStatuteButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignStatuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignStatuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachment off; the manual addView below adds the view only when
    // attachToParent is true and requires a non-null parent then.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_statute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignStatuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToStatuteDates;
      // The dates view is checked first, so if both children are missing the error names the dates
      // id.
      android.widget.TextView itemQuadaToStatuteDates = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToStatuteDates == null) {
        break missingId;
      }

      id = R.id.itemQuadaToStatuteButton;
      // The button entry is typed as TextView, so the view found under this id must be a TextView
      // or a subclass such as Button.
      android.widget.TextView itemQuadaToStatuteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToStatuteButton == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type throws ClassCastException.
      return new ItemExtendedPointCampaignStatuteBinding((android.widget.FrameLayout) rootView, itemQuadaToStatuteDates, itemQuadaToStatuteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
