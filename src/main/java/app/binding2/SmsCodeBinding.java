/*
 * Binds an SMS code entry screen: a ConstraintLayout root with a shadow view, close and resend
 * texts, a proceed button, two guidelines, a FormSmsCodeView and a title. bind searches for the
 * eight children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it returns a binding whose fields hold each view plus the cast root.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormSmsCodeView;

public final class SmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final FormSmsCodeView smsCodeForm;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private SmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarShadow,
      @NonNull TextView close, @NonNull Guideline endGuideline, @NonNull Button proceed,
      @NonNull TextView sendAgain, @NonNull FormSmsCodeView smsCodeForm,
      @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.endGuideline = endGuideline;
    this.proceed = proceed;
    this.sendAgain = sendAgain;
    this.smsCodeForm = smsCodeForm;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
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

      // Guidelines are required just like the visible children; a layout lacking either
      // endGuideline or startGuideline makes bind throw.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.sendAgain;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.smsCodeForm;
      FormSmsCodeView smsCodeForm = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeForm == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Unlike the other seven ids, the title id is taken from a library's R class. The lookup
      // compares only the integer value, so the title child must carry that exact id.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups have passed.
      return new SmsCodeBinding((ConstraintLayout) rootView, bottomBarShadow, close, endGuideline,
          proceed, sendAgain, smsCodeForm, startGuideline, title);
    }
    // For example, if sendAgain is absent, id holds R.id.sendAgain at the break and the message
    // names it; smsCodeForm, startGuideline and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
