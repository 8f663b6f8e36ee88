/*
 * Binds twelve children of a layout whose root is a MotionLayout. Among them are a FormPhoneView,
 * a ScrollView and a ConstraintLayout, two Guidelines, a CardView, a Button and several TextViews.
 * bind resolves each id in the order listed; the first null result ends the search and is reported
 * by resource name in a NullPointerException. Only when all twelve resolve does bind build the
 * binding, and getRoot then returns that MotionLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormPhoneView;

public final class FragmentPhoneNumberChangeBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView infoMessageContainer;

  @NonNull
  public final FormPhoneView phoneForm;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView rodoClause;

  /**
   * scrollContainer is the ConstraintLayout with id scrollContainer, and scrollContent is the
   * ScrollView with id scrollContent; the types, not the names, tell which one scrolls.
   */
  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes every view only after its null check.
   */
  private FragmentPhoneNumberChangeBinding(@NonNull MotionLayout rootView,
      @NonNull View bottomBarShadow, @NonNull TextView close, @NonNull Guideline endGuideline,
      @NonNull CardView infoMessageContainer, @NonNull FormPhoneView phoneForm,
      @NonNull Button proceed, @NonNull TextView rodoClause,
      @NonNull ConstraintLayout scrollContainer, @NonNull ScrollView scrollContent,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.endGuideline = endGuideline;
    this.infoMessageContainer = infoMessageContainer;
    this.phoneForm = phoneForm;
    this.proceed = proceed;
    this.rodoClause = rodoClause;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id the exception names when several are absent;
      // bottomBarShadow is checked first.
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

      id = R.id.infoMessageContainer;
      CardView infoMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageContainer == null) {
        break missingId;
      }

      id = R.id.phoneForm;
      // The match is cast to the declared variable type, so a view with this id that is not a
      // FormPhoneView fails with ClassCastException rather than giving null.
      FormPhoneView phoneForm = ViewBindings.findChildViewById(rootView, id);
      if (phoneForm == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.rodoClause;
      TextView rodoClause = ViewBindings.findChildViewById(rootView, id);
      if (rodoClause == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This is the one id here read from another package instead of the app's own ids; only the
      // integer matters when matching, so it must equal the id on the view in the layout.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a MotionLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new FragmentPhoneNumberChangeBinding((MotionLayout) rootView, bottomBarShadow, close,
          endGuideline, infoMessageContainer, phoneForm, proceed, rodoClause, scrollContainer,
          scrollContent, startGuideline, subtitle, title);
    }
    // getResourceName gives the full package:type/entry name, so when only the proceed lookup
    // fails, the message ends with id/proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
