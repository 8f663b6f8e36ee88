/*
 * Binds a LinearLayout-rooted spacing item made of a top separator, a bottom separator and a
 * spacing view. bind looks up the bottom separator, then the top one, then the spacing view,
 * casting the root only after all three are found. It throws a NullPointerException naming the
 * first id that is missing.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToSpacingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout spacingSeparatorBottom;

  @NonNull
  public final LinearLayout spacingSeparatorTop;

  @NonNull
  public final View spacingView;

  private QuadaToSpacingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout spacingSeparatorBottom, @NonNull LinearLayout spacingSeparatorTop,
      @NonNull View spacingView) {
    this.rootView = rootView;
    this.spacingSeparatorBottom = spacingSeparatorBottom;
    this.spacingSeparatorTop = spacingSeparatorTop;
    this.spacingView = spacingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToSpacingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom first, so if both separators are missing the message names the bottom
    // one.
    missingId: {
      id = R.id.item_point_campaign_spacing_separator_bottom;
      LinearLayout spacingSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacingSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_spacing_separator_top;
      LinearLayout spacingSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingSeparatorTop == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_spacing_view;
      View spacingView = ViewBindings.findChildViewById(rootView, id);
      if (spacingView == null) {
        break missingId;
      }

      // The constructor takes bottom before top, matching the lookup order; both are
      // LinearLayouts, so swapping them would compile yet invert the two fields.
      return new QuadaToSpacingBinding((LinearLayout) rootView, spacingSeparatorBottom,
          spacingSeparatorTop, spacingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
