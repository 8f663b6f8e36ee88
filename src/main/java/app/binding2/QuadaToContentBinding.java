/*
 * Binds a ConstraintLayout root with two guidelines, an image and two text lines, resolving each
 * once in bind and keeping it in a final field. bind checks the five IDs in order, stops at the
 * first absent one, and throws with that ID's resource name; the private constructor makes bind
 * the only way to build an instance.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentLine1;

  @NonNull
  public final TextView contentLine2;

  /**
   * Field order mirrors bind's argument list; the guidelines and the two text lines share types,
   * so swapping contentLine1 and contentLine2 still compiles but wires the wrong view.
   */
  private QuadaToContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView contentImage, @NonNull TextView contentLine1,
      @NonNull TextView contentLine2) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.contentImage = contentImage;
    this.contentLine1 = contentLine1;
    this.contentLine2 = contentLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToContentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup; if, say, only the second text line is missing,
    // the first four lookups succeed and the error names item_point_campaign_content_line_2.
    missingId: {
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_content_line_1;
      TextView contentLine1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLine1 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_content_line_2;
      TextView contentLine2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLine2 == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a missing child is reported by ID before
      // any ClassCastException from a root that is not a ConstraintLayout.
      return new QuadaToContentBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, contentImage, contentLine1, contentLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
