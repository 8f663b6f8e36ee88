/*
 * Creates or wraps the popup_scanner layout: a ConstraintLayout root holding an arrow image, a
 * bubble container, and text views for a saving label, a saving value and a scan prompt. The
 * inflate overloads build the view tree and hand it to bind. bind looks up the five children in
 * order and throws with the missing id's resource name if any is absent. bind can also be called
 * directly on a tree inflated elsewhere.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class PopupScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView savingLabel;

  @NonNull
  public final TextView savingValue;

  @NonNull
  public final TextView scanBarcode;

  private PopupScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout bubble, @NonNull TextView savingLabel, @NonNull TextView savingValue,
      @NonNull TextView scanBarcode) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble = bubble;
    this.savingLabel = savingLabel;
    this.savingValue = savingValue;
    this.scanBarcode = scanBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params for the
    // root, while attaching is done separately below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the children do not match the expected ids, bind throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.saving_label;
      TextView savingLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingLabel == null) {
        break missingId;
      }

      id = R.id.saving_value;
      TextView savingValue = ViewBindings.findChildViewById(rootView, id);
      if (savingValue == null) {
        break missingId;
      }

      id = R.id.scanBarcode;
      TextView scanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      return new PopupScannerBinding((ConstraintLayout) rootView, arrow, bubble, savingLabel,
          savingValue, scanBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
