/*
 * Binds a reward item under a ConstraintLayout root: availability, description and name texts, an
 * image, and a nested badge layout. bind checks the five IDs in order and wraps the badge view in
 * its own RewardBadgeBinding. It throws for the first ID with no matching view, and only then does
 * it stop checking.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView rewardAvailabilityText;

  /**
   * Holds the nested binding for the badge sub-layout rather than the badge view itself. Its root
   * is the view found under the rewardBadge ID.
   */
  public final RewardBadgeBinding rewardBadgeBinding;

  public final TextView rewardDescriptionText;

  public final ImageView rewardImage;

  public final TextView rewardNameText;

  private RewardBinding(ConstraintLayout rootView,
      TextView rewardAvailabilityText, RewardBadgeBinding rewardBadgeBinding,
      TextView rewardDescriptionText, ImageView rewardImage,
      TextView rewardNameText) {
    this.rootView = rootView;
    this.rewardAvailabilityText = rewardAvailabilityText;
    this.rewardBadgeBinding = rewardBadgeBinding;
    this.rewardDescriptionText = rewardDescriptionText;
    this.rewardImage = rewardImage;
    this.rewardNameText = rewardNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RewardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rewardAvailability;
      TextView rewardAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailabilityText == null) {
        break missingId;
      }

      id = R.id.rewardBadge;
      View rewardBadge = ViewBindings.findChildViewById(rootView, id);
      if (rewardBadge == null) {
        break missingId;
      }
      // The badge's own children are resolved here, before the description, image and name
      // lookups. An exception thrown by the nested bind is not caught, so it reaches the caller
      // directly instead of this method's missing-ID message.
      RewardBadgeBinding rewardBadgeBinding = RewardBadgeBinding.bind(rewardBadge);

      id = R.id.rewardDescription;
      TextView rewardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescriptionText == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardName;
      TextView rewardNameText = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameText == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups have succeeded.
      return new RewardBinding((ConstraintLayout) rootView, rewardAvailabilityText,
          rewardBadgeBinding, rewardDescriptionText, rewardImage, rewardNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
