/*
 * Binds one of two shapes of password layout under a ConstraintLayout root. bind first probes for
 * a view with the password id. If one is found, it delegates to bindPasswordForm, which needs
 * description, oldPassword, password and repeatPassword; otherwise bind requires field, message,
 * revealPassword and title. Whichever set is bound, the four fields of the other set are null in
 * the returned binding, so callers must know which layout they passed in. inflate always uses
 * view_password_form, so its result depends on which ids that layout contains.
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
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormPasswordView;

/**
 * Binds the input field, message, reveal toggle and title of view_password_form under a
 * ConstraintLayout root.
 *
 * Handles to the password form: a description and three FormPasswordView fields. oldPassword is
 * required like the others.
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

  @NonNull
  public final TextView description;

  @NonNull
  public final FormPasswordView oldPassword;

  @NonNull
  public final FormPasswordView password;

  @NonNull
  public final FormPasswordView repeatPassword;

  /**
   * Both bind paths call this, each passing null for the four views of the other layout shape.
   */
  private PasswordFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText field,
      @NonNull TextView message, @NonNull TextView revealPassword, @NonNull TextView title,
      TextView description, FormPasswordView oldPassword, FormPasswordView password,
      FormPasswordView repeatPassword) {
    this.rootView = rootView;
    this.field = field;
    this.message = message;
    this.revealPassword = revealPassword;
    this.title = title;
    this.description = description;
    this.oldPassword = oldPassword;
    this.password = password;
    this.repeatPassword = repeatPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // The password form holds three FormPasswordView fields instead of one input.
    if (ViewBindings.findChildViewById(rootView, R.id.password) != null) {
      return bindPasswordForm(rootView);
    }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.field;
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // The message and title ids are read from another package rather than the app's own ids;
      // only the integer is compared during lookup.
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

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // In this path, description, oldPassword, password and repeatPassword are null.
      return new PasswordFormBinding((ConstraintLayout) rootView, field, message, revealPassword,
          title, null, null, null, null);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from it;
    // addView then attaches the view only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the password-id probe on the inflated root, so the binding's shape follows the
    // contents of view_password_form.
    return bind(root);
  }

  @NonNull
  private static PasswordFormBinding bindPasswordForm(@NonNull View rootView) {
    // viewId starts at description because that is the first lookup. Each later id is assigned
    // before its lookup, so a break leaves viewId on the one that failed.
    int viewId = R.id.description;

    TextView description;
    FormPasswordView oldPassword;
    FormPasswordView password;
    FormPasswordView repeatPassword;

    missingId_viewId:
    {
      description = ViewBindings.findChildViewById(rootView, viewId);
      if (description == null) {
        break missingId_viewId;
      }

      viewId = R.id.oldPassword;

      oldPassword = ViewBindings.findChildViewById(rootView, viewId);
      if (oldPassword == null) {
        break missingId_viewId;
      }

      viewId = R.id.password;

      password = ViewBindings.findChildViewById(rootView, viewId);
      if (password == null) {
        break missingId_viewId;
      }

      viewId = R.id.repeatPassword;

      repeatPassword = ViewBindings.findChildViewById(rootView, viewId);
      if (repeatPassword == null) {
        break missingId_viewId;
      }

      // In this path, field, message, revealPassword and title are null.
      return new PasswordFormBinding(
          (ConstraintLayout) rootView,
          null, null, null, null,
          description,
          oldPassword,
          password,
          repeatPassword
      );
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
