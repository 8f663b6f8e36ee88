/*
 * Wraps an inflated review-prompt layout with a ConstraintLayout root, keeping direct references
 * to its close icon, description text, image and two buttons so callers avoid repeated lookups.
 * The static bind method is the only way to build an instance. It finds each child by resource id
 * and calls the private constructor only after all five are found, so every field of a returned
 * object is non-null. A missing view ends binding with a NullPointerException that names the
 * view's resource. A root of another type ends it with a ClassCastException.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AskForReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button dontReviewButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button reviewButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AskForReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull Button dontReviewButton, @NonNull ImageView image,
      @NonNull Button reviewButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.dontReviewButton = dontReviewButton;
    this.image = image;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskForReviewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the first view that
    // was not found. For example, if the description is absent, id is itemAskForReviewDescription
    // and the image and buttons are never searched.
    int id;
    missingId: {
      id = R.id.itemAskForReviewClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.itemAskForReviewDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemAskForReviewDontReview;
      Button dontReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (dontReviewButton == null) {
        break missingId;
      }

      id = R.id.itemAskForReviewImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemAskForReviewReview;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      return new AskForReviewBinding((ConstraintLayout) rootView, closeButton, description,
          dontReviewButton, image, reviewButton);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
