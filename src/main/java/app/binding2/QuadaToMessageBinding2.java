/*
 * Pairs an image view and a text view found beneath a ConstraintLayout root. bind looks them up in
 * that order and throws a NullPointerException naming the first missing id. Otherwise it casts the
 * root and builds the binding, and because the fields are final, one binding always points at the
 * same two views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToMessageBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private QuadaToMessageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToMessageBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_point_campaign_message_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_message_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new QuadaToMessageBinding2((ConstraintLayout) rootView, image, text);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
