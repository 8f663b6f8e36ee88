/*
 * Binds a text field component made of an EditText, a title and a message under a ConstraintLayout
 * root, which is also exposed as the public layout field. bind finds the children by id. inflate
 * creates the view_text_field layout, adds it to the parent only when asked, and then calls bind
 * on the new root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText field;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private TextFieldBinding(@NonNull ConstraintLayout rootView, @NonNull EditText field,
      @NonNull ConstraintLayout layout, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.field = field;
    this.layout = layout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.field;
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so layout and rootView are the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The message and title ids belong to another package's R class; matching is by numeric id
      // only.
      id = com.appsflyer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TextFieldBinding((ConstraintLayout) rootView, field, layout, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; the view is added explicitly only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
