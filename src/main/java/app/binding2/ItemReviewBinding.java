/*
 * Binds a review form layout under a ConstraintLayout root: a guideline, cancel and send buttons,
 * a close icon, a description, an image and a text input. bind checks each one in order and throws
 * a NullPointerException naming the first id it cannot find. Otherwise it returns an instance
 * whose public final fields expose the views.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  public final Guideline guideline;

  public final Button itemReviewCancel;

  public final ImageView itemReviewClose;

  public final TextView itemReviewDescription;

  public final ImageView itemReviewImage;

  /**
   * The only input field; the binding stores the view itself, so its current text must be read
   * through this reference when needed.
   */
  public final EditText itemReviewInput;

  public final Button itemReviewSendReview;

  private ItemReviewBinding(ConstraintLayout rootView, Guideline guideline,
      Button itemReviewCancel, ImageView itemReviewClose,
      TextView itemReviewDescription, ImageView itemReviewImage,
      EditText itemReviewInput, Button itemReviewSendReview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemReviewCancel = itemReviewCancel;
    this.itemReviewClose = itemReviewClose;
    this.itemReviewDescription = itemReviewDescription;
    this.itemReviewImage = itemReviewImage;
    this.itemReviewInput = itemReviewInput;
    this.itemReviewSendReview = itemReviewSendReview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: guideline, cancel and close are present but the description is missing. When the
   * block exits, id holds R.id.itemReviewDescription, and the thrown message ends with that id's
   * resource name. The image, input and send button are never searched, and the root cast on the
   * success path is never reached.
   */
  public static ItemReviewBinding bind(View rootView) {
    int id;
    // The id of the last lookup names the missing view on failure.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemReviewCancel;
      Button itemReviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewCancel == null) {
        break missingId;
      }

      id = R.id.itemReviewClose;
      ImageView itemReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewClose == null) {
        break missingId;
      }

      id = R.id.itemReviewDescription;
      TextView itemReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewDescription == null) {
        break missingId;
      }

      id = R.id.itemReviewImage;
      ImageView itemReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewImage == null) {
        break missingId;
      }

      id = R.id.itemReviewInput;
      EditText itemReviewInput = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewInput == null) {
        break missingId;
      }

      id = R.id.itemReviewSendReview;
      Button itemReviewSendReview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewSendReview == null) {
        break missingId;
      }

      return new ItemReviewBinding((ConstraintLayout) rootView, guideline, itemReviewCancel,
          itemReviewClose, itemReviewDescription, itemReviewImage, itemReviewInput,
          itemReviewSendReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
