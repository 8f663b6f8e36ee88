/*
 * Holds typed references to the views of an award details screen so callers need no lookups of
 * their own. The static bind method is the only way to build an instance. It searches the given
 * root for each required id in a fixed order, wraps the regulation and badge views in their own
 * binding classes, and passes everything to the private constructor. If any lookup returns null it
 * stops at once and throws with that id's resource name, so a caller gets either a fully filled
 * binding or an exception.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class AwardsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardsCollect;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TopNavBarTextView topBar;

  /**
   * Wraps the view found under the regulation id; that class's own bind has already run by the
   * time this object exists.
   */
  @NonNull
  public final AwardRegulationsCardBinding regulation;

  @NonNull
  public final TextView rewardAvailability;

  /**
   * Wraps the view found under the rewardBadge id, built the same way as regulation.
   */
  @NonNull
  public final AwardTypeBinding rewardBadge;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardName;

  private AwardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView awardsCollect,
      @NonNull View bottomBarShadow, @NonNull TopNavBarTextView topBar,
      @NonNull AwardRegulationsCardBinding regulation, @NonNull TextView rewardAvailability,
      @NonNull AwardTypeBinding rewardBadge, @NonNull TextView rewardDescription,
      @NonNull ImageView rewardImage, @NonNull TextView rewardName) {
    this.rootView = rootView;
    this.awardsCollect = awardsCollect;
    this.bottomBarShadow = bottomBarShadow;
    this.topBar = topBar;
    this.regulation = regulation;
    this.rewardAvailability = rewardAvailability;
    this.rewardBadge = rewardBadge;
    this.rewardDescription = rewardDescription;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a ConstraintLayout holding all nine ids below. The cast at the
   * constructor call throws ClassCastException otherwise, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static AwardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only rewardImage is absent, the first seven lookups pass and id is left at the
    // rewardImage id. The break then skips the constructor, and the lines after the block throw
    // naming that resource; rewardName is never looked up.
    missingId: {
      id = R.id.awards_collect;
      TextView awardsCollect = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (awardsCollect == null) {
        break missingId;
      }

      id = R.id.bottomBarShadow;
      View bottomBarShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      // The top bar is found by this id, not by one named after the field, so the layout must give
      // the TopNavBarTextView exactly this id.
      id = R.id.dialog_background_sync_progress_top_bar;
      TopNavBarTextView topBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.regulation;
      View regulation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regulation == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups inside the regulation view. If that call throws, the
      // exception leaves bind from here and the later ids are not checked.
      AwardRegulationsCardBinding binding_regulation = AwardRegulationsCardBinding.bind(regulation);

      id = R.id.rewardAvailability;
      TextView rewardAvailability = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardAvailability == null) {
        break missingId;
      }

      id = R.id.rewardBadge;
      View rewardBadge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardBadge == null) {
        break missingId;
      }
      // Same pattern as regulation: the badge view is wrapped before the remaining ids are
      // searched.
      AwardTypeBinding binding_rewardBadge = AwardTypeBinding.bind(rewardBadge);

      id = R.id.rewardDescription;
      TextView rewardDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      ImageView rewardImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardName;
      TextView rewardName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      return new AwardsBinding((ConstraintLayout) rootView, awardsCollect, bottomBarShadow, topBar,
          binding_regulation, rewardAvailability, binding_rewardBadge, rewardDescription,
          rewardImage, rewardName);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed, and it is
    // turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
