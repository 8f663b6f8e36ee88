/*
 * Collects the views of a card dialog: a header, two descriptions, two images, card-number and
 * phone-number texts, a gray background, and cancel and confirm buttons. bind resolves fifteen
 * children, including two Barrier helpers and one Group helper, checking each one before moving to
 * the next. It then passes them with the root CardView to the private constructor. Callers reach
 * the views through public final fields, which cannot be reassigned after bind returns.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DelicardDialogBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a plain layout, and getRoot returns it with that type so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * Barrier and Group are ConstraintLayout helpers. They are bound like any other view and must be
   * present in the layout, or bind throws.
   */
  @NonNull
  public final Barrier delicardBarrier;

  @NonNull
  public final Group delicardGroup;

  @NonNull
  public final TextView delicardNumber;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final View grayBackground;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Barrier phoneNumberBarrier;

  @NonNull
  public final TextView yourDelicard;

  @NonNull
  public final TextView yourPhoneNumber;

  private DelicardDialogBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull Barrier delicardBarrier, @NonNull Group delicardGroup,
      @NonNull TextView delicardNumber, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull View grayBackground, @NonNull TextView header,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView phoneNumber,
      @NonNull Barrier phoneNumberBarrier, @NonNull TextView yourDelicard,
      @NonNull TextView yourPhoneNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.delicardBarrier = delicardBarrier;
    this.delicardGroup = delicardGroup;
    this.delicardNumber = delicardNumber;
    this.description1 = description1;
    this.description2 = description2;
    this.grayBackground = grayBackground;
    this.header = header;
    this.image1 = image1;
    this.image2 = image2;
    this.phoneNumber = phoneNumber;
    this.phoneNumberBarrier = phoneNumberBarrier;
    this.yourDelicard = yourDelicard;
    this.yourPhoneNumber = yourPhoneNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelicardDialogBinding bind(@NonNull View rootView) {
    int id;
    // The block ends only by return or by break, and every break leaves id set to the view just
    // tried. For example, a layout missing image2 fails after ten successful lookups and reports
    // image2.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delicardBarrier;
      Barrier delicardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (delicardBarrier == null) {
        break missingId;
      }

      id = R.id.delicardGroup;
      Group delicardGroup = ViewBindings.findChildViewById(rootView, id);
      if (delicardGroup == null) {
        break missingId;
      }

      id = R.id.delicardNumber;
      TextView delicardNumber = ViewBindings.findChildViewById(rootView, id);
      if (delicardNumber == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.grayBackground;
      View grayBackground = ViewBindings.findChildViewById(rootView, id);
      if (grayBackground == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberBarrier;
      Barrier phoneNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBarrier == null) {
        break missingId;
      }

      id = R.id.yourDelicard;
      TextView yourDelicard = ViewBindings.findChildViewById(rootView, id);
      if (yourDelicard == null) {
        break missingId;
      }

      id = R.id.yourPhoneNumber;
      TextView yourPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (yourPhoneNumber == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException, even when all fifteen
      // children were found.
      return new DelicardDialogBinding((CardView) rootView, cancel, confirm, delicardBarrier,
          delicardGroup, delicardNumber, description1, description2, grayBackground, header,
          image1, image2, phoneNumber, phoneNumberBarrier, yourDelicard, yourPhoneNumber);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
