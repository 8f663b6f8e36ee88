/*
 * Binds a ConstraintLayout root whose single required child is a ScratchesInfoView, kept in a
 * final field so callers reach it without a lookup.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.scratch.dashboard.ScratchesInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScratchesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScratchesInfoView scratchesInfoView;

  private ScratchesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScratchesInfoView scratchesInfoView) {
    this.rootView = rootView;
    this.scratchesInfoView = scratchesInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scratches_info_view;
      // The generic lookup returns the type the variable asks for; if the view under this ID is of
      // another class, the assignment throws ClassCastException instead of the missing-ID error.
      ScratchesInfoView scratchesInfoView = ViewBindings.findChildViewById(rootView, id);
      if (scratchesInfoView == null) {
        break missingId;
      }

      return new ScratchesInfoBinding((ConstraintLayout) rootView, scratchesInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
