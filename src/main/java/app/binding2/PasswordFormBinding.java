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

/**
 * Binds the input field, message, reveal toggle and title of view_password_form under a
 * ConstraintLayout root.
 */
public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText field;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView revealPassword;

  @NonNull
  public final TextView title;

  private PasswordFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText field,
      @NonNull TextView message, @NonNull TextView revealPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.field = field;
    this.message = message;
    this.revealPassword = revealPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.field;
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // This id comes from com.appsflyer.R, not the app's R. The layout's view must carry that
      // same id value to be found.
      id = com.appsflyer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.revealPassword;
      TextView revealPassword = ViewBindings.findChildViewById(rootView, id);
      if (revealPassword == null) {
        break missingId;
      }

      // As with message, the title id comes from com.appsflyer.R.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PasswordFormBinding((ConstraintLayout) rootView, field, message, revealPassword,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.view_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }
}
