/*
 * Binds a ConstraintLayout screen with a close text, a title, a button, two guidelines, a shadow
 * view and an included password form. bind resolves the IDs in order, wraps the form's view in its
 * own PasswordFormBinding, and throws with the name of the first ID it cannot find. Callers reach
 * the form's inner views through passwordForm, not through fields on this class.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Holds a nested binding built from the view found under the passwordForm ID, not that view
   * itself.
   */
  @NonNull
  public final PasswordFormBinding passwordForm;

  @NonNull
  public final Button setNewPassword;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private SetNewPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarShadow,
      @NonNull TextView close, @NonNull Guideline endGuideline,
      @NonNull PasswordFormBinding passwordForm, @NonNull Button setNewPassword,
      @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.endGuideline = endGuideline;
    this.passwordForm = passwordForm;
    this.setNewPassword = setNewPassword;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomBarShadow is typed as plain View, so any view class carrying this ID passes.
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The form is looked up as a plain View because only the binding built from it next is kept.
      id = R.id.passwordForm;
      View passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }
      // The nested bind runs as soon as the form view is found, before setNewPassword,
      // startGuideline and title are checked.
      PasswordFormBinding binding_passwordForm = PasswordFormBinding.bind(passwordForm);

      id = R.id.setNewPassword;
      Button setNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (setNewPassword == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The title ID comes from com.appsflyer.R, not the app's own R.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SetNewPasswordBinding((ConstraintLayout) rootView, bottomBarShadow, close,
          endGuideline, binding_passwordForm, setNewPassword, startGuideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
