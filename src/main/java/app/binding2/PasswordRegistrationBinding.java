/*
 * Binds a registration screen whose root is a MotionLayout, covering two forms, a scroll area,
 * guidelines, a title, a close control and two validation buttons. bind checks each child by id in
 * declaration order. The password and registration forms are found as plain views and then wrapped
 * by PasswordFormBinding and RegistrationFormBinding, so callers reach their inner views through
 * nested bindings. The first missing child aborts binding with a NullPointerException naming its
 * resource.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class PasswordRegistrationBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Nested binding over the password form sub-layout, not the container view itself.
   */
  @NonNull
  public final PasswordFormBinding passwordForm;

  /**
   * Nested binding over the registration form sub-layout, built the same way as passwordForm.
   */
  @NonNull
  public final RegistrationFormBinding registrationForm;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button validateUserData;

  @NonNull
  public final Button validateUserPassword;

  private PasswordRegistrationBinding(@NonNull MotionLayout rootView,
      @NonNull View bottomBarShadow, @NonNull TextView close, @NonNull Guideline endGuideline,
      @NonNull PasswordFormBinding passwordForm,
      @NonNull RegistrationFormBinding registrationForm,
      @NonNull ConstraintLayout scrollContent, @NonNull ScrollView scrollView,
      @NonNull Guideline startGuideline, @NonNull TextView title,
      @NonNull Button validateUserData, @NonNull Button validateUserPassword) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.endGuideline = endGuideline;
    this.passwordForm = passwordForm;
    this.registrationForm = registrationForm;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.title = title;
    this.validateUserData = validateUserData;
    this.validateUserPassword = validateUserPassword;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the shared throw names the one that was not found.
    int id;
    missingId: {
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

      id = R.id.passwordForm;
      View passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }
      // The nested bind runs right after the null check; any exception from it propagates
      // unchanged, and the registration form is then never looked up.
      PasswordFormBinding binding_passwordForm = PasswordFormBinding.bind(passwordForm);

      id = R.id.registrationForm;
      View registrationForm = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm == null) {
        break missingId;
      }
      RegistrationFormBinding binding_registrationForm = RegistrationFormBinding.bind(registrationForm);

      id = R.id.scrollContent;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // This id and the title's come from another package's R class; the lookup compares only the
      // numeric id value.
      id = com.appsflyer.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validateUserData;
      Button validateUserData = ViewBindings.findChildViewById(rootView, id);
      if (validateUserData == null) {
        break missingId;
      }

      id = R.id.validateUserPassword;
      Button validateUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (validateUserPassword == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only here, after every lookup has succeeded; a root of
      // another type fails with ClassCastException rather than the missing-id error.
      return new PasswordRegistrationBinding((MotionLayout) rootView, bottomBarShadow, close,
          endGuideline, binding_passwordForm, binding_registrationForm, scrollContent, scrollView,
          startGuideline, title, validateUserData, validateUserPassword);
    }
    // For example, when validateUserPassword is absent, id still holds its value and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
