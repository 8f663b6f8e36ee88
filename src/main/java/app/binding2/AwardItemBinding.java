/*
 * Gives typed access to an award row's heading, name, details text and image. bind looks up the
 * four children by id and returns a binding only if all of them are present. getRoot hands back
 * the ConstraintLayout the row was bound from.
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

public final class AwardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardDetailsTextView;

  @NonNull
  public final TextView awardHeadingTextView;

  @NonNull
  public final ImageView awardImageView;

  @NonNull
  public final TextView awardNameTextView;

  private AwardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardDetailsTextView, @NonNull TextView awardHeadingTextView,
      @NonNull ImageView awardImageView, @NonNull TextView awardNameTextView) {
    this.rootView = rootView;
    this.awardDetailsTextView = awardDetailsTextView;
    this.awardHeadingTextView = awardHeadingTextView;
    this.awardImageView = awardImageView;
    this.awardNameTextView = awardNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result breaks out of this block, skipping the
    // return, and leaves id set to the missing view's id.
    missingId: {
      id = R.id.award_details_text_view;
      TextView awardDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardDetailsTextView == null) {
        break missingId;
      }

      id = R.id.award_heading_text_view;
      TextView awardHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardHeadingTextView == null) {
        break missingId;
      }

      id = R.id.award_image_view;
      ImageView awardImageView = ViewBindings.findChildViewById(rootView, id);
      if (awardImageView == null) {
        break missingId;
      }

      id = R.id.award_name_text_view;
      TextView awardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardNameTextView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the row's root is not a ConstraintLayout.
      return new AwardItemBinding((ConstraintLayout) rootView, awardDetailsTextView,
          awardHeadingTextView, awardImageView, awardNameTextView);
    }
    // Reached only through a break, so id always names a required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
