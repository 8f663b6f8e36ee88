/*
 * Binds a coupon item with a RelativeLayout root, giving typed final references to its texts,
 * images, button, guideline, a custom badge view and an included alcohol warning. bind checks
 * thirteen IDs in a fixed order, wraps the alcohol clause view in its own AlcoholWarningBinding,
 * and on the first missing ID throws with that ID's resource name. Its root type is
 * RelativeLayout, while couponImageContainer inside it is a ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge.SpecialCouponBadgeView;

import alcohol.AlcoholWarningBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpecialCouponItemBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a RelativeLayout; a root of another class
   * passes every ID check and then fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyBadgeDate;

  @NonNull
  public final TextView dailyBadgeText;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the nested binding for the included warning, not the view found under its ID.
   */
  @NonNull
  public final AlcoholWarningBinding alcoholClause;

  /**
   * The lookup hands back the view cast to this custom class; if the view under this ID is another
   * class, the assignment throws ClassCastException.
   */
  @NonNull
  public final SpecialCouponBadgeView couponBadge;

  @NonNull
  public final Button buttonStatus;

  @NonNull
  public final TextView gramature;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ConstraintLayout couponImageContainer;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponValidity;

  @NonNull
  public final ImageView limitedStoresBadge;

  /**
   * The fourteen parameters follow the field order; with six TextViews among them, such as
   * couponName and couponLimit, a swap still compiles but binds the wrong text.
   */
  private SpecialCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyBadgeDate, @NonNull TextView dailyBadgeText,
      @NonNull Guideline guideline, @NonNull AlcoholWarningBinding alcoholClause,
      @NonNull SpecialCouponBadgeView couponBadge, @NonNull Button buttonStatus,
      @NonNull TextView gramature, @NonNull ImageView couponImage,
      @NonNull ConstraintLayout couponImageContainer, @NonNull TextView couponLimit,
      @NonNull TextView couponName, @NonNull TextView couponValidity,
      @NonNull ImageView limitedStoresBadge) {
    this.rootView = rootView;
    this.dailyBadgeDate = dailyBadgeDate;
    this.dailyBadgeText = dailyBadgeText;
    this.guideline = guideline;
    this.alcoholClause = alcoholClause;
    this.couponBadge = couponBadge;
    this.buttonStatus = buttonStatus;
    this.gramature = gramature;
    this.couponImage = couponImage;
    this.couponImageContainer = couponImageContainer;
    this.couponLimit = couponLimit;
    this.couponName = couponName;
    this.couponValidity = couponValidity;
    this.limitedStoresBadge = limitedStoresBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, a missing validity text means eleven lookups pass,
    // the error names item_special_coupon_validity, and limitedStoresBadge is never checked.
    missingId: {
      id = R.id.dailyBadgeDate;
      TextView dailyBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyBadgeDate == null) {
        break missingId;
      }

      id = R.id.dailyBadgeText;
      TextView dailyBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (dailyBadgeText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_alcohol_clause;
      View alcoholClause = ViewBindings.findChildViewById(rootView, id);
      if (alcoholClause == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so it runs before the badge, the
      // button and the remaining IDs are checked.
      AlcoholWarningBinding binding_alcoholClause = AlcoholWarningBinding.bind(alcoholClause);

      id = R.id.item_special_coupon_badge;
      SpecialCouponBadgeView couponBadge = ViewBindings.findChildViewById(rootView, id);
      if (couponBadge == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_button_status;
      Button buttonStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatus == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_gramature;
      TextView gramature = ViewBindings.findChildViewById(rootView, id);
      if (gramature == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_image_container;
      ConstraintLayout couponImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponImageContainer == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_limit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_validity;
      TextView couponValidity = ViewBindings.findChildViewById(rootView, id);
      if (couponValidity == null) {
        break missingId;
      }

      // This last ID uses a different naming pattern from the item_special_coupon ones but is
      // looked up the same way and is just as required.
      id = R.id.specialCouponLimitedStoresBadge;
      ImageView limitedStoresBadge = ViewBindings.findChildViewById(rootView, id);
      if (limitedStoresBadge == null) {
        break missingId;
      }

      return new SpecialCouponItemBinding((RelativeLayout) rootView, dailyBadgeDate, dailyBadgeText,
          guideline, binding_alcoholClause, couponBadge, buttonStatus, gramature, couponImage,
          couponImageContainer, couponLimit, couponName, couponValidity, limitedStoresBadge);
    }
    // Only reached by a break, so getResourceName is always called with an ID that failed its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
