/*
 * Binds the single RecyclerView with id gold_bar_awards_recycler under a ConstraintLayout root,
 * and bind throws when that view is absent.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class GoldBarAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goldBarAwardsRecycler;

  /**
   * Private; only bind constructs it.
   */
  private GoldBarAwardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goldBarAwardsRecycler) {
    this.rootView = rootView;
    this.goldBarAwardsRecycler = goldBarAwardsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldBarAwardsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block is left only when the recycler is missing, and id then
    // holds gold_bar_awards_recycler for the message.
    missingId: {
      id = R.id.gold_bar_awards_recycler;
      RecyclerView goldBarAwardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goldBarAwardsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GoldBarAwardsBinding((ConstraintLayout) rootView, goldBarAwardsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
