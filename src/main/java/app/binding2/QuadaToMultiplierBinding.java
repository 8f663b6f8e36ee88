/*
 * Holds typed references to a ConstraintLayout root, a custom BadgeView and a TextView. bind
 * resolves the badge and then the text beneath the root, and returns a holder only when both
 * exist. The first missing one is reported by resource name in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.badge_text.BadgeView;

public final class QuadaToMultiplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView multiplierBadge;

  @NonNull
  public final TextView multiplierText;

  private QuadaToMultiplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView multiplierBadge, @NonNull TextView multiplierText) {
    this.rootView = rootView;
    this.multiplierBadge = multiplierBadge;
    this.multiplierText = multiplierText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToMultiplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_point_campaign_multiplier_badge;
      // The result is cast to BadgeView. A view with this id but of another class throws
      // ClassCastException instead of being treated as missing.
      BadgeView multiplierBadge = ViewBindings.findChildViewById(rootView, id);
      if (multiplierBadge == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_multiplier_text;
      TextView multiplierText = ViewBindings.findChildViewById(rootView, id);
      if (multiplierText == null) {
        break missingId;
      }

      return new QuadaToMultiplierBinding((ConstraintLayout) rootView, multiplierBadge,
          multiplierText);
    }
    // This is reached only through a break, so id names the view whose lookup returned null. For
    // example, it is the text id when the badge was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
