/*
 * Turns the guide header item layout into a typed holder with its FrameLayout root and two
 * TextViews. inflate creates the view tree detached, attaches it itself when asked, and hands the
 * tree to bind. bind looks up each child id in turn and builds the holder only after both lookups
 * succeed.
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
 * Binding for R.layout.item_extended_point_campaign_guide_header: a FrameLayout root holding itemExtendedQuadaToGuideHeadLine, itemExtendedQuadaToGuideSubLine.
 */
public final class ItemExtendedPointCampaignGuideHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemExtendedQuadaToGuideHeadLine;

  @NonNull
  public final android.widget.TextView itemExtendedQuadaToGuideSubLine;

  private ItemExtendedPointCampaignGuideHeaderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemExtendedQuadaToGuideHeadLine, @NonNull android.widget.TextView itemExtendedQuadaToGuideSubLine) {
    this.rootView = rootView;
    this.itemExtendedQuadaToGuideHeadLine = itemExtendedQuadaToGuideHeadLine;
    this.itemExtendedQuadaToGuideSubLine = itemExtendedQuadaToGuideSubLine;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignGuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignGuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent fixed at false stops the inflater from adding the view on its
    // own. The explicit addView below then adds it at most once, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_guide_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignGuideHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. id always holds the id that failed.
      id = R.id.itemExtendedQuadaToGuideHeadLine;
      android.widget.TextView itemExtendedQuadaToGuideHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (itemExtendedQuadaToGuideHeadLine == null) {
        break missingId;
      }

      // Example: if the head line is found but this one is not, id is left on this resource. The
      // thrown message then ends with this view's resource name rather than the head line's.
      id = R.id.itemExtendedQuadaToGuideSubLine;
      android.widget.TextView itemExtendedQuadaToGuideSubLine = ViewBindings.findChildViewById(rootView, id);
      if (itemExtendedQuadaToGuideSubLine == null) {
        break missingId;
      }

      return new ItemExtendedPointCampaignGuideHeaderBinding((android.widget.FrameLayout) rootView, itemExtendedQuadaToGuideHeadLine, itemExtendedQuadaToGuideSubLine);
    }
    // Runs only after a break, that is, when some required child was missing; a successful bind
    // returns from inside the block before reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
