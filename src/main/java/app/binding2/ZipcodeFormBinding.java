/*
 * Wraps a zip code form that has an input field plus title and message texts. inflate creates the
 * layout under the given parent without attaching it, optionally adds it, then calls bind. bind
 * resolves the three children and also exposes the root ConstraintLayout as layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ZipcodeFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText field;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private ZipcodeFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText field,
      @NonNull ConstraintLayout layout, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.field = field;
    this.layout = layout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipcodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root only takes layout params from parent; the addView below
    // does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_zipcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipcodeFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.field;
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // layout is the root itself, taken without a lookup, so it is the same object as rootView
      // and id is not changed here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The message and title ids come from another package's R class, so the form's layout must
      // use those ids for these lookups to succeed.
      id = com.appsflyer.R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ZipcodeFormBinding((ConstraintLayout) rootView, field, layout, messageText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
