/*
 * Holds typed references to the icon and message text views under a ConstraintLayout root. bind
 * looks up icon first, then message, and throws a NullPointerException naming the first id it
 * cannot find. When it builds the instance it casts the root, so a root of another type fails with
 * ClassCastException.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView message;

  private IconMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMessageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break the error path names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new IconMessageBinding((ConstraintLayout) rootView, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
