/*
 * Inflates or binds a layout with a FrameLayout root holding one ErrorTileView. inflate builds the
 * tree from R.layout.item_error_card and then delegates to bind, which finds the ErrorTileView by
 * id or throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.prisalio.ui.view.ErrorTileView;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class ErrorTileBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ErrorTileView errorView;

  private ErrorTileBinding(FrameLayout rootView, ErrorTileView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with attachToParent false and added afterward, so a given parent still
   * supplies its layout params. When attachToParent is true, parent must not be null or addView
   * fails.
   */
  public static ErrorTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ErrorTileBinding bind(View rootView) {
    int id = ResourceIds.errorView;
    ErrorTileView errorView = ViewBindings.findChildViewById(rootView, id);
    if (errorView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ErrorTileBinding((FrameLayout) rootView, errorView);
  }
}
