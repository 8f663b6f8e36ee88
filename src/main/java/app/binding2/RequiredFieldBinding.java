/*
 * Holds typed references to a ConstraintLayout root with an asterisk TextView, a spacing View
 * beside it and a main text view. bind looks up the three ids in order and builds the holder only
 * if all are present. Otherwise it throws a NullPointerException with the resource name of the
 * first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class RequiredFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final View asteriskSpacing;

  @NonNull
  public final TextView text;

  private RequiredFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asterisk,
      @NonNull View asteriskSpacing, @NonNull TextView text) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.asteriskSpacing = asteriskSpacing;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.asteriskSpacing;
      View asteriskSpacing = ViewBindings.findChildViewById(rootView, id);
      if (asteriskSpacing == null) {
        break missingId;
      }

      // This id comes from the com.appsflyer R class instead of the app's R. The lookup compares
      // the integer value only.
      id = com.appsflyer.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RequiredFieldBinding((ConstraintLayout) rootView, asterisk, asteriskSpacing,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
