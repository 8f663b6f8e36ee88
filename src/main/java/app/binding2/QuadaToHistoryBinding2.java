/*
 * Binds a ConstraintLayout root that must contain one required history button. bind either returns
 * the binding or throws a NullPointerException naming the button's id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToHistoryBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button showHistoryButton;

  private QuadaToHistoryBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final Button showHistoryButton) {
    this.rootView = rootView;
    this.showHistoryButton = showHistoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToHistoryBinding2 bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the same id field ItemQuadaToUserDataBinding uses for its showHistoryButton, so
      // either binding resolves the button by that one id.
      id = R.id.item_point_campaign_user_data_show_history;
      Button showHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryButton == null) {
        break missingId;
      }

      // With a single lookup, the only other failure here is the ClassCastException from casting a
      // root that is not a ConstraintLayout.
      return new QuadaToHistoryBinding2((ConstraintLayout) rootView, showHistoryButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
