/*
 * Binds a special coupon list item: a ConstraintLayout root with daily badge texts, a guideline,
 * an included alcohol warning, a coupon badge view and a status button. It also holds name,
 * gramature, limit and validity texts, the coupon image and its container, and a limited-stores
 * badge. bind finds the thirteen children by id in the order the fields are declared. It binds the
 * alcohol warning include through AlcoholWarningBinding as soon as that include is found. The
 * first id not found stops the search and is reported by resource name in a NullPointerException;
 * otherwise the root is cast and all views go to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge.SpecialCouponBadgeView;

import alcohol.AlcoholWarningBinding;

public final class SpecialCouponItemBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyBadgeDate;

  @NonNull
  public final TextView dailyBadgeText;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the AlcoholWarningBinding built from the included child view, not the view itself.
   */
  @NonNull
  public final AlcoholWarningBinding itemSpecialCouponAlcoholClause;

  @NonNull
  public final SpecialCouponBadgeView itemSpecialCouponBadge;

  @NonNull
  public final Button itemSpecialCouponButtonStatus;

  @NonNull
  public final TextView itemSpecialCouponGramature;

  @NonNull
  public final ImageView itemSpecialCouponImage;

  /**
   * Found by id like the other children; only rootView is taken directly from the bind argument.
   */
  @NonNull
  public final ConstraintLayout itemSpecialCouponImageContainer;

  @NonNull
  public final TextView itemSpecialCouponLimit;

  @NonNull
  public final TextView itemSpecialCouponName;

  @NonNull
  public final TextView itemSpecialCouponValidity;

  @NonNull
  public final ImageView specialCouponLimitedStoresBadge;

  private SpecialCouponItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyBadgeDate, @NonNull TextView dailyBadgeText,
      @NonNull Guideline guideline, @NonNull AlcoholWarningBinding itemSpecialCouponAlcoholClause,
      @NonNull SpecialCouponBadgeView itemSpecialCouponBadge,
      @NonNull Button itemSpecialCouponButtonStatus, @NonNull TextView itemSpecialCouponGramature,
      @NonNull ImageView itemSpecialCouponImage,
      @NonNull ConstraintLayout itemSpecialCouponImageContainer,
      @NonNull TextView itemSpecialCouponLimit, @NonNull TextView itemSpecialCouponName,
      @NonNull TextView itemSpecialCouponValidity,
      @NonNull ImageView specialCouponLimitedStoresBadge) {
    this.rootView = rootView;
    this.dailyBadgeDate = dailyBadgeDate;
    this.dailyBadgeText = dailyBadgeText;
    this.guideline = guideline;
    this.itemSpecialCouponAlcoholClause = itemSpecialCouponAlcoholClause;
    this.itemSpecialCouponBadge = itemSpecialCouponBadge;
    this.itemSpecialCouponButtonStatus = itemSpecialCouponButtonStatus;
    this.itemSpecialCouponGramature = itemSpecialCouponGramature;
    this.itemSpecialCouponImage = itemSpecialCouponImage;
    this.itemSpecialCouponImageContainer = itemSpecialCouponImageContainer;
    this.itemSpecialCouponLimit = itemSpecialCouponLimit;
    this.itemSpecialCouponName = itemSpecialCouponName;
    this.itemSpecialCouponValidity = itemSpecialCouponValidity;
    this.specialCouponLimitedStoresBadge = specialCouponLimitedStoresBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponItemBinding3 bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was missing. For
    // example, if item_special_coupon_limit is absent, the nine earlier lookups and the alcohol
    // warning bind have all run, while name, validity and the limited-stores badge are skipped.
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
      // The include is first located as a plain View, so its null check can report
      // item_special_coupon_alcohol_clause by name; only then is it wrapped.
      View itemSpecialCouponAlcoholClause = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponAlcoholClause == null) {
        break missingId;
      }
      // AlcoholWarningBinding.bind runs before the remaining nine lookups. Anything it throws
      // therefore surfaces ahead of a missing badge, button or text below.
      AlcoholWarningBinding binding_itemSpecialCouponAlcoholClause = AlcoholWarningBinding.bind(itemSpecialCouponAlcoholClause);

      id = R.id.item_special_coupon_badge;
      SpecialCouponBadgeView itemSpecialCouponBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponBadge == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_button_status;
      Button itemSpecialCouponButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponButtonStatus == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_gramature;
      TextView itemSpecialCouponGramature = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponGramature == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_image;
      ImageView itemSpecialCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponImage == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_image_container;
      // Typed lookups like this one fail with ClassCastException, not the missing-view error, when
      // a child with the id has another class.
      ConstraintLayout itemSpecialCouponImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponImageContainer == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_limit;
      TextView itemSpecialCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponLimit == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_name;
      TextView itemSpecialCouponName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponName == null) {
        break missingId;
      }

      id = R.id.item_special_coupon_validity;
      TextView itemSpecialCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCouponValidity == null) {
        break missingId;
      }

      id = R.id.specialCouponLimitedStoresBadge;
      ImageView specialCouponLimitedStoresBadge = ViewBindings.findChildViewById(rootView, id);
      if (specialCouponLimitedStoresBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children and the nested
      // binding are in hand.
      return new SpecialCouponItemBinding3((ConstraintLayout) rootView, dailyBadgeDate,
          dailyBadgeText, guideline, binding_itemSpecialCouponAlcoholClause,
          itemSpecialCouponBadge, itemSpecialCouponButtonStatus, itemSpecialCouponGramature,
          itemSpecialCouponImage, itemSpecialCouponImageContainer, itemSpecialCouponLimit,
          itemSpecialCouponName, itemSpecialCouponValidity, specialCouponLimitedStoresBadge);
    }
    // Reached only by a break; getResourceName turns the last assigned id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
