/*
 * Binds a card layout with a ConstraintLayout root, exposing the barcode image, card container,
 * card number text, a label and a button, plus the root again under a second field. bind checks
 * the barcode first, then casts the root, then finds the remaining four children. It constructs
 * the binding only when all are present; otherwise it reports the first missing id in a
 * NullPointerException. Because the cast comes after the barcode check, a wrong-type root with a
 * barcode child fails with ClassCastException before the later lookups run.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelicardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delicardBarcode;

  /**
   * Refers to the same object as rootView, so changes made through either are visible through
   * both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CardView delicardContainer;

  @NonNull
  public final TextView delicardNumber;

  @NonNull
  public final Button notifyCardMissingButton;

  @NonNull
  public final TextView yourDelicardLabel;

  private DelicardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delicardBarcode,
      @NonNull ConstraintLayout layout, @NonNull CardView delicardContainer,
      @NonNull TextView delicardNumber, @NonNull Button notifyCardMissingButton,
      @NonNull TextView yourDelicardLabel) {
    this.rootView = rootView;
    this.delicardBarcode = delicardBarcode;
    this.layout = layout;
    this.delicardContainer = delicardContainer;
    this.delicardNumber = delicardNumber;
    this.notifyCardMissingButton = notifyCardMissingButton;
    this.yourDelicardLabel = yourDelicardLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelicardBinding bind(@NonNull View rootView) {
    // Holds the id under search, so the failure path can name the first view that was absent.
    int id;
    missingId: {
      id = R.id.delicardBarcode;
      ImageView delicardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (delicardBarcode == null) {
        break missingId;
      }

      // The root view itself is also exposed as the layout field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.delicardContainer;
      CardView delicardContainer = ViewBindings.findChildViewById(rootView, id);
      if (delicardContainer == null) {
        break missingId;
      }

      id = R.id.delicardNumber;
      TextView delicardNumber = ViewBindings.findChildViewById(rootView, id);
      if (delicardNumber == null) {
        break missingId;
      }

      id = R.id.notifyCardMissing;
      Button notifyCardMissingButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyCardMissingButton == null) {
        break missingId;
      }

      id = R.id.yourDelicard;
      TextView yourDelicardLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourDelicardLabel == null) {
        break missingId;
      }

      // Both the cast rootView and layout are passed, giving two constructor arguments that point
      // at one view.
      return new DelicardBinding((ConstraintLayout) rootView, delicardBarcode, layout,
          delicardContainer, delicardNumber, notifyCardMissingButton, yourDelicardLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
