/*
 * Binds a ConstraintLayout message item with an image and a text view. bind looks up the image
 * first and then the text, and throws naming whichever is missing first. If the image is absent,
 * the text is never searched.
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

public final class QuadaToMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be an ImageView. A different class throws ClassCastException
   * inside bind rather than the missing-view exception.
   */
  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageText;

  private QuadaToMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_point_campaign_message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, R.id.item_point_campaign_message_image);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.item_point_campaign_message_text);
      if (messageText == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups have succeeded.
      return new QuadaToMessageBinding((ConstraintLayout) rootView, messageImage,
          messageText);
    }
    // Turns id back into a resource name for the message. An id that the resources do not know
    // would throw Resources.NotFoundException at this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
