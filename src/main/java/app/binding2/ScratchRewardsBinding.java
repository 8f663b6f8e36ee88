/*
 * Wraps a ConstraintLayout root that holds the rewards RecyclerView. bind resolves
 * scratch_rewards_recycler and returns the binding, or throws with that id's resource name if the
 * child is absent.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ScratchRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rewardsRecycler;

  private ScratchRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rewardsRecycler) {
    this.rootView = rootView;
    this.rewardsRecycler = rewardsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scratch_rewards_recycler;
      // The list's adapter and layout manager are not set here; the binding only hands back the
      // found view.
      RecyclerView rewardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ScratchRewardsBinding((ConstraintLayout) rootView, rewardsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
