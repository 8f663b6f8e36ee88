/*
 * Binds a layout with a FrameLayout root and one child view found by ResourceIds.dot; bind has no
 * labeled block because a single lookup needs only one check.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ResourceIds;

public final class DotBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View dot;

  private DotBinding(FrameLayout rootView, View dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the dot id when the child is missing, and
   * ClassCastException when the root is not a FrameLayout.
   */
  public static DotBinding bind(View rootView) {
    int id = ResourceIds.dot;
    View dot = ViewBindings.findChildViewById(rootView, id);
    if (dot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DotBinding((FrameLayout) rootView, dot);
  }
}
