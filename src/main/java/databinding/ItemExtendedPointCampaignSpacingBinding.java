/*
 * Binds the spacing item layout: a FrameLayout root holding three plain Views, a divider and top
 * and bottom spacers. inflate builds the tree detached, attaches it on request, and passes it to
 * bind. bind resolves the three ids in a fixed order and constructs the holder only if all three
 * are found. The fields are typed as View, so callers get only generic View methods on them
 * without a cast.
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
 * Binding for R.layout.item_extended_point_campaign_spacing: a FrameLayout root holding itemQuadaToSpacingDivider, itemQuadaToSpacingTop, itemQuadaToSpacingBottom.
 */
public final class ItemExtendedPointCampaignSpacingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View itemQuadaToSpacingDivider;

  @NonNull
  public final android.view.View itemQuadaToSpacingTop;

  @NonNull
  public final android.view.View itemQuadaToSpacingBottom;

  private ItemExtendedPointCampaignSpacingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View itemQuadaToSpacingDivider, @NonNull android.view.View itemQuadaToSpacingTop, @NonNull android.view.View itemQuadaToSpacingBottom) {
    this.rootView = rootView;
    this.itemQuadaToSpacingDivider = itemQuadaToSpacingDivider;
    this.itemQuadaToSpacingTop = itemQuadaToSpacingTop;
    this.itemQuadaToSpacingBottom = itemQuadaToSpacingBottom;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignSpacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false prevents the inflater from attaching the new tree. The parent still provides layout
    // parameters, and the addView below attaches the tree only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignSpacingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go divider, top, bottom; the first null skips the rest and ends up in the
      // exception below.
      id = R.id.itemQuadaToSpacingDivider;
      android.view.View itemQuadaToSpacingDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToSpacingDivider == null) {
        break missingId;
      }

      id = R.id.itemQuadaToSpacingTop;
      // Example: divider found, top missing. id equals the top spacer's id, the bottom lookup is
      // skipped, and the message names the top spacer.
      android.view.View itemQuadaToSpacingTop = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToSpacingTop == null) {
        break missingId;
      }

      id = R.id.itemQuadaToSpacingBottom;
      android.view.View itemQuadaToSpacingBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToSpacingBottom == null) {
        break missingId;
      }

      // Only reached after all three lookups succeeded; the root cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new ItemExtendedPointCampaignSpacingBinding((android.widget.FrameLayout) rootView, itemQuadaToSpacingDivider, itemQuadaToSpacingTop, itemQuadaToSpacingBottom);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
