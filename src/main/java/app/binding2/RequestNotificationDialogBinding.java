/*
 * Inflates or binds a dialog layout with allow and don't-allow buttons, a header and a message,
 * giving callers typed final references. inflate creates the views and always ends in bind, so
 * both paths share the same ID checks and error. bind looks up four IDs in order and throws on the
 * first absent one, and the root must be a ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RequestNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final Button dontAllow;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  private RequestNotificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allow, @NonNull Button dontAllow, @NonNull TextView header,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.allow = allow;
    this.dontAllow = dontAllow;
    this.header = header;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout parameters, and
    // a true attachToParent adds the view afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the view has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RequestNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.dontAllow;
      Button dontAllow = ViewBindings.findChildViewById(rootView, id);
      if (dontAllow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Unlike the three lookups above, this ID is read from com.appsflyer.R.id instead of
      // R.id. The layout's message view must carry that value.
      id = com.appsflyer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new RequestNotificationDialogBinding((ConstraintLayout) rootView, allow, dontAllow,
          header, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
