/*
 * Maps a ConstraintLayout-rooted phone-entry layout to typed fields: a shadow view, close,
 * subtitle and title texts, two Guidelines, a FormPhoneView form and a proceed Button. bind
 * resolves the eight children in a fixed order. It either returns the holder or throws a
 * NullPointerException built from the resource name of the first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.views.FormPhoneView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegistrationPhoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under this id.
   */
  public final View bottomBarShadow;

  public final TextView close;

  /**
   * Guidelines take no space on screen but must still exist in the layout, since bind treats them
   * as required like every other child.
   */
  public final Guideline endGuideline;

  public final FormPhoneView phoneForm;

  public final Button proceed;

  public final Guideline startGuideline;

  public final TextView subtitle;

  public final TextView title;

  private RegistrationPhoneBinding(ConstraintLayout rootView,
      View bottomBarShadow, TextView close, Guideline endGuideline,
      FormPhoneView phoneForm, Button proceed, Guideline startGuideline,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.endGuideline = endGuideline;
    this.phoneForm = phoneForm;
    this.proceed = proceed;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RegistrationPhoneBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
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

      id = R.id.phoneForm;
      // FormPhoneView is a custom class. If the view under phoneForm is not an instance of it, the
      // assignment fails with ClassCastException rather than the missing-view exception.
      FormPhoneView phoneForm = ViewBindings.findChildViewById(rootView, id);
      if (phoneForm == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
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

      // Unlike the other ids, title is taken from a different package's R class. The lookup
      // matches by integer value, so it only succeeds if the layout's title view carries that
      // value.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RegistrationPhoneBinding((ConstraintLayout) rootView, bottomBarShadow, close,
          endGuideline, phoneForm, proceed, startGuideline, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
