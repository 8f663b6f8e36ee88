/*
 * Wraps a dialog layout whose only bound child is a RecyclerView inside a ConstraintLayout root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

public final class RateAppDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private RateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With only one required view, the check is inline rather than in a labeled block. A missing
   * recycler throws with its resource name, and a root that is not a ConstraintLayout throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static RateAppDialogBinding bind(@NonNull View rootView) {
    int id = R.id.dialogRateAppRecycler;
    RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RateAppDialogBinding((ConstraintLayout) rootView, recycler);
  }
}
