/*
 * Binds a ConstraintLayout with two child views, view and view1. It has no inflate method and only
 * binds trees built elsewhere; TimerBinding calls its bind once for each colon segment.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ResourceIds;

public final class TimerSegmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View view;

  public final View view1;

  private TimerSegmentBinding(ConstraintLayout rootView, View view,
      View view1) {
    this.rootView = rootView;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Here rootView is the segment view itself, so both lookups search inside that one segment, and
   * the same ids in the other segment do not interfere.
   */
  public static TimerSegmentBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = ResourceIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new TimerSegmentBinding((ConstraintLayout) rootView, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
