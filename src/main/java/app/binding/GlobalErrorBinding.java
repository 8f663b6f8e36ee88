/*
 * Gives typed access to an error layout rooted in a ConstraintLayout with a header TextView, a
 * description TextView and a refresh Button. inflate creates the tree from
 * R.layout.fragment_global_error and hands it to bind. bind checks the three ids in order and
 * throws on the first one missing; an already inflated view can be passed to bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

public final class GlobalErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionText;

  public final TextView headerText;

  public final Button refreshButton;

  private GlobalErrorBinding(ConstraintLayout rootView,
      TextView descriptionText, TextView headerText,
      Button refreshButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.refreshButton = refreshButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is added to parent before bind runs. If a child is missing, the exception is thrown
   * after the view is already in parent.
   */
  public static GlobalErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GlobalErrorBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.descriptionTxt;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The field names drop the Txt ending of their ids: headerText is read from
      // ResourceIds.headerTxt and descriptionText from ResourceIds.descriptionTxt.
      id = ResourceIds.headerTxt;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new GlobalErrorBinding((ConstraintLayout) rootView, descriptionText, headerText,
          refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
