/*
 * Binds a layout rooted in a ConstraintLayout with an activation Button and a header TextView.
 * inflate builds it from R.layout.view_user_not_logged_module, attaches it to the parent if asked
 * and passes it to bind. bind checks activation_button and then headerTxt, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class UserNotLoggedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button activationButton;

  public final TextView headerText;

  private UserNotLoggedBinding(ConstraintLayout rootView,
      Button activationButton, TextView headerText) {
    this.rootView = rootView;
    this.activationButton = activationButton;
    this.headerText = headerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserNotLoggedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_not_logged_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserNotLoggedBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.activation_button;
      Button activationButton = ViewBindings.findChildViewById(rootView, id);
      if (activationButton == null) {
        break missingId;
      }

      // GlobalErrorBinding uses the same id, ResourceIds.headerTxt. Each binding searches only
      // under its own root, so the two layouts can share the id.
      id = ResourceIds.headerTxt;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both views are found, so a root of another type
      // throws ClassCastException here rather than the missing-view message.
      return new UserNotLoggedBinding((ConstraintLayout) rootView, activationButton, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
