/*
 * Builds typed handles for a card layout on a ConstraintLayout root, either by inflating the
 * layout or by binding an existing view. inflate always inflates detached, adds the root to the
 * parent only when asked, and then passes it to bind. bind looks up five descendants in field
 * order. The first one absent stops the search and is the only id named in the thrown
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.view_delicard. The plastic card shown in the registration summary: card, barcode, number and the missing-card notice.
 */
public final class DelicardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of underscored ids; this one comes from R.id.delicard_card.
   */
  @NonNull
  public final CardView delicardCard;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView numberText;

  /**
   * Bound as a Button, so a view of another type under this id fails the lookup's cast with
   * ClassCastException.
   */
  @NonNull
  public final Button notifyCardMissing;

  @NonNull
  public final TextView notifyText;

  private DelicardViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView delicardCard, @NonNull ImageView barcodeImage, @NonNull TextView numberText, @NonNull Button notifyCardMissing, @NonNull TextView notifyText) {
    this.rootView = rootView;
    this.delicardCard = delicardCard;
    this.barcodeImage = barcodeImage;
    this.numberText = numberText;
    this.notifyCardMissing = notifyCardMissing;
    this.notifyText = notifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelicardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs as its
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_delicard, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelicardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before every lookup, so a break leaves it on the failing view; for example, a
    // missing delicard_number_text is reported even if later ids are missing too.
    missingId: {
      id = R.id.delicard_card;
      CardView delicardCard = ViewBindings.findChildViewById(rootView, id);
      if (delicardCard == null) {
        break missingId;
      }

      id = R.id.delicard_barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.delicard_number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.delicard_notify_card_missing;
      Button notifyCardMissing = ViewBindings.findChildViewById(rootView, id);
      if (notifyCardMissing == null) {
        break missingId;
      }

      id = R.id.delicard_notify_text;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups succeed.
      return new DelicardViewBinding((ConstraintLayout) rootView, delicardCard, barcodeImage, numberText, notifyCardMissing, notifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
