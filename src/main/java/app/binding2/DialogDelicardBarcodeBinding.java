/*
 * Binds a dialog layout whose ConstraintLayout root holds a barcode image and value, description
 * and header text views. bind finds the four children in order, stops at the first absent one and
 * throws with its resource name; otherwise it builds the binding. The root is exposed twice,
 * through getRoot and through the public layout field, and both return the same object.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DialogDelicardBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogDelicardBarcode;

  @NonNull
  public final TextView dialogDelicardBarcodeValue;

  @NonNull
  public final TextView dialogDelicardDescription;

  @NonNull
  public final TextView dialogDelicardHeader;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  private DialogDelicardBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogDelicardBarcode, @NonNull TextView dialogDelicardBarcodeValue,
      @NonNull TextView dialogDelicardDescription, @NonNull TextView dialogDelicardHeader,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.dialogDelicardBarcode = dialogDelicardBarcode;
    this.dialogDelicardBarcodeValue = dialogDelicardBarcodeValue;
    this.dialogDelicardDescription = dialogDelicardDescription;
    this.dialogDelicardHeader = dialogDelicardHeader;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The four lookups run in declaration order. If dialogDelicardDescription is absent, the image
   * and value views were already found, id still holds the description id, and the header is never
   * searched.
   */
  @NonNull
  public static DialogDelicardBarcodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogDelicardBarcode;
      ImageView dialogDelicardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelicardBarcode == null) {
        break missingId;
      }

      id = R.id.dialogDelicardBarcodeValue;
      TextView dialogDelicardBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelicardBarcodeValue == null) {
        break missingId;
      }

      id = R.id.dialogDelicardDescription;
      TextView dialogDelicardDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelicardDescription == null) {
        break missingId;
      }

      id = R.id.dialogDelicardHeader;
      TextView dialogDelicardHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelicardHeader == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new DialogDelicardBarcodeBinding((ConstraintLayout) rootView, dialogDelicardBarcode,
          dialogDelicardBarcodeValue, dialogDelicardDescription, dialogDelicardHeader, layout);
    }
    // Reached only through a break, so id names the single view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
