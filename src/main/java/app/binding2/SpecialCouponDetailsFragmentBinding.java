/*
 * Collects the twenty-seven views of a coupon-details screen, including a nested alcohol warning
 * section, into one holder rooted at a ConstraintLayout. bind resolves them one by one beneath the
 * given root, sorted by resource id name rather than in field order, and returns the holder only
 * after every lookup succeeds. The alcohol section is a child view passed to
 * AlcoholWarningBinding.bind, so its inner views come through that binding. Any missing id ends
 * the search with a NullPointerException whose message holds that id's resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alcohol.AlcoholWarningBinding;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.specialCouponBadge.SpecialCouponBadgeView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressBar;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class SpecialCouponDetailsFragmentBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to ConstraintLayout. It is distinct from content,
   * which is a separate ConstraintLayout found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding rather than a view: AlcoholWarningBinding.bind builds it from the child found
   * under the alcohol clause id, and that child is not kept in a field of its own.
   */
  @NonNull
  public final AlcoholWarningBinding alcoholClause;

  @NonNull
  public final SpecialCouponBadgeView badge;

  /**
   * Typed as Button, so findChildViewById's result is cast on assignment in bind. A view of
   * another class under this id throws ClassCastException there instead of returning null.
   */
  @NonNull
  public final Button activateButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView quantityInfo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView promoPrice;

  @NonNull
  public final TextView promoPriceLabel;

  @NonNull
  public final Space promoPriceTopMargin;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * several price views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView personalDelicardInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView dailyBadgeText;

  @NonNull
  public final TextView dailyBadgeDate;

  /**
   * Typed only as View, so any view class under this id is accepted without a cast risk.
   */
  @NonNull
  public final View miniSeparator;

  @NonNull
  public final ImageView limitedStoresBadge;

  @NonNull
  public final TopNavBarTextView topBar;

  @NonNull
  public final SyncProgressBar progress;

  /**
   * Guidelines, the Group and the Space are layout helpers, but bind requires them just like
   * visible views. Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline bottomInfoGuideline;

  /**
   * Private, so bind is the only way in, and every looked-up view has passed a null check before
   * an instance exists.
   */
  private SpecialCouponDetailsFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AlcoholWarningBinding alcoholClause, @NonNull SpecialCouponBadgeView badge,
      @NonNull Button activateButton, @NonNull ImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView quantityInfo,
      @NonNull ConstraintLayout content, @NonNull ScrollView contentScroll,
      @NonNull TextView description, @NonNull TextView description2,
      @NonNull TextView description3, @NonNull TextView expiration,
      @NonNull TextView promoPrice, @NonNull TextView promoPriceLabel,
      @NonNull Space promoPriceTopMargin, @NonNull Group priceGroup, @NonNull TextView weight,
      @NonNull TextView personalDelicardInfo, @NonNull TextView title,
      @NonNull TextView dailyBadgeText, @NonNull TextView dailyBadgeDate,
      @NonNull View miniSeparator, @NonNull ImageView limitedStoresBadge,
      @NonNull TopNavBarTextView topBar, @NonNull SyncProgressBar progress,
      @NonNull Guideline guideline, @NonNull Guideline bottomInfoGuideline) {
    this.root = root;
    this.alcoholClause = alcoholClause;
    this.badge = badge;
    this.activateButton = activateButton;
    this.image = image;
    this.imageContainer = imageContainer;
    this.quantityInfo = quantityInfo;
    this.content = content;
    this.contentScroll = contentScroll;
    this.description = description;
    this.description2 = description2;
    this.description3 = description3;
    this.expiration = expiration;
    this.promoPrice = promoPrice;
    this.promoPriceLabel = promoPriceLabel;
    this.promoPriceTopMargin = promoPriceTopMargin;
    this.priceGroup = priceGroup;
    this.weight = weight;
    this.personalDelicardInfo = personalDelicardInfo;
    this.title = title;
    this.dailyBadgeText = dailyBadgeText;
    this.dailyBadgeDate = dailyBadgeDate;
    this.miniSeparator = miniSeparator;
    this.limitedStoresBadge = limitedStoresBadge;
    this.topBar = topBar;
    this.progress = progress;
    this.guideline = guideline;
    this.bottomInfoGuideline = bottomInfoGuideline;
  }

  /**
   * Returns the very view given to bind, not a copy, so the caller attaches or inspects this exact
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecialCouponDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in resource-name order. id is reassigned before each one, so when a lookup
    // returns null and the block is left, id still identifies the failed view.
    missingId: {
      // Worked case: if both dailyBadgeDate and title are missing, the message names
      // dailyBadgeDate, because its lookup runs first and the block is left at once.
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

      id = R.id.frag_special_coupon_details_activate_btn;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_badge;
      SpecialCouponBadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_bottom_info_guideline;
      Guideline bottomInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoGuideline == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_content_scroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_description_3;
      TextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_mini_separator;
      View miniSeparator = ViewBindings.findChildViewById(rootView, id);
      if (miniSeparator == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_personal_delicard_info;
      TextView personalDelicardInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalDelicardInfo == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_price_group;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_progress;
      SyncProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_promo_price;
      TextView promoPrice = ViewBindings.findChildViewById(rootView, id);
      if (promoPrice == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_promo_price_label;
      TextView promoPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceLabel == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_promo_price_top_margin;
      Space promoPriceTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceTopMargin == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_quantity_info;
      TextView quantityInfo = ViewBindings.findChildViewById(rootView, id);
      if (quantityInfo == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.frag_special_coupon_details_weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The clause view is found and null-checked on its own before being wrapped. Exceptions
      // thrown inside AlcoholWarningBinding.bind pass straight out of this method instead of
      // taking the missingId path.
      id = R.id.fragment_special_coupon_details_alcohol_clause;
      View alcoholClause = ViewBindings.findChildViewById(rootView, id);
      if (alcoholClause == null) {
        break missingId;
      }
      // Built before the last three lookups, so if one of those fails, this nested binding is
      // dropped along with the rest.
      AlcoholWarningBinding binding_alcoholClause = AlcoholWarningBinding.bind(alcoholClause);

      id = R.id.fragment_special_coupon_details_inage_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.specialCouponLimitedStoresBadge;
      ImageView limitedStoresBadge = ViewBindings.findChildViewById(rootView, id);
      if (limitedStoresBadge == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing id is reported before a
      // wrong root type would raise ClassCastException.
      return new SpecialCouponDetailsFragmentBinding((ConstraintLayout) rootView,
          binding_alcoholClause, badge, activateButton, image, imageContainer, quantityInfo,
          content, contentScroll, description, description2, description3, expiration,
          promoPrice, promoPriceLabel, promoPriceTopMargin, priceGroup, weight,
          personalDelicardInfo, title, dailyBadgeText, dailyBadgeDate, miniSeparator,
          limitedStoresBadge, topBar, progress, guideline, bottomInfoGuideline);
    }
    // Reached only through a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
