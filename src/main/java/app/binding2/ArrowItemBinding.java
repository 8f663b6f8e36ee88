/*
 * Wraps an inflated row whose root is a ConstraintLayout and exposes its arrow icon and text views
 * as final fields. The static bind method looks up each child by id, stops at the first one that
 * is missing and throws, and otherwise builds the binding once; getRoot hands back the root so it
 * can be attached to a parent.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArrowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView text;

  private ArrowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrowIcon,
      @NonNull ConstraintLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrowIcon);
      if (arrowIcon == null) {
        break missingId;
      }

      // container is not looked up; it is the root view itself under a second name, so container
      // and getRoot() return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ArrowItemBinding((ConstraintLayout) rootView, arrowIcon, container, text);
    }
    // Only a break reaches this line. id still holds the lookup that failed, so the message names
    // that view; for example, it names the arrowIcon id if the first lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
