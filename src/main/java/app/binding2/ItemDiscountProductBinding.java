/*
 * Binds a discount product list item whose root is a LinearLayout. It holds the product image,
 * name and type, the base and deliprice texts with their multipack notes and enclosing layouts, an
 * expiration label in a RelativeLayout, a logo, an action badge, an add-to-list button, an
 * OmnibusPriceView and a nested AlcoholWarningBinding. bind looks up eighteen children in field
 * order, and builds the nested alcohol warning binding from its container as soon as that
 * container is found. The first absent id ends the search and is named in a thrown
 * NullPointerException. When every view is found, the private constructor stores them in public
 * final fields for callers.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;

import alcohol.AlcoholWarningBinding;

public final class ItemDiscountProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView itemDiscountDelicardLogo;

  @NonNull
  public final ImageView itemDiscountProductActionBadge;

  @NonNull
  public final Button itemDiscountProductAddToList;

  /**
   * The nested binding for the included alcohol warning, built by AlcoholWarningBinding.bind from
   * the container found under item_discount_product_alcohol_warning.
   */
  @NonNull
  public final AlcoholWarningBinding alcoholWarning;

  /**
   * From here through productType, the field names drop the item_discount_product_ prefix of their
   * ids; for example, basePrice is found by item_discount_product_base_price.
   */
  @NonNull
  public final TextView baseMultipackInfo;

  @NonNull
  public final TextView basePrice;

  @NonNull
  public final TextView basePriceLabel;

  @NonNull
  public final LinearLayout basePriceLayout;

  @NonNull
  public final TextView delipriceText;

  @NonNull
  public final LinearLayout deliPriceLayout;

  @NonNull
  public final TextView deliPriceMultipackInfo;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final RelativeLayout expirationContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  @NonNull
  public final OmnibusPriceView omnibusPriceView;

  private ItemDiscountProductBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView itemDiscountDelicardLogo,
      @NonNull ImageView itemDiscountProductActionBadge,
      @NonNull Button itemDiscountProductAddToList, @NonNull AlcoholWarningBinding alcoholWarning,
      @NonNull TextView baseMultipackInfo, @NonNull TextView basePrice,
      @NonNull TextView basePriceLabel, @NonNull LinearLayout basePriceLayout,
      @NonNull TextView delipriceText, @NonNull LinearLayout deliPriceLayout,
      @NonNull TextView deliPriceMultipackInfo, @NonNull TextView expiration,
      @NonNull RelativeLayout expirationContainer, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productType,
      @NonNull OmnibusPriceView omnibusPriceView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemDiscountDelicardLogo = itemDiscountDelicardLogo;
    this.itemDiscountProductActionBadge = itemDiscountProductActionBadge;
    this.itemDiscountProductAddToList = itemDiscountProductAddToList;
    this.alcoholWarning = alcoholWarning;
    this.baseMultipackInfo = baseMultipackInfo;
    this.basePrice = basePrice;
    this.basePriceLabel = basePriceLabel;
    this.basePriceLayout = basePriceLayout;
    this.delipriceText = delipriceText;
    this.deliPriceLayout = deliPriceLayout;
    this.deliPriceMultipackInfo = deliPriceMultipackInfo;
    this.expiration = expiration;
    this.expirationContainer = expirationContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.productType = productType;
    this.omnibusPriceView = omnibusPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For example, with item_discount_product_expiration absent, twelve lookups and the nested
   * alcohol warning bind have already run, the error names that id, and the five lookups after it
   * are skipped.
   */
  @NonNull
  public static ItemDiscountProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_discount_delicard_logo;
      ImageView itemDiscountDelicardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountDelicardLogo == null) {
        break missingId;
      }

      id = R.id.item_discount_product_action_badge;
      ImageView itemDiscountProductActionBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountProductActionBadge == null) {
        break missingId;
      }

      id = R.id.item_discount_product_add_to_list;
      Button itemDiscountProductAddToList = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountProductAddToList == null) {
        break missingId;
      }

      id = R.id.item_discount_product_alcohol_warning;
      // Found as a plain View, because only its subtree is handed to the nested bind.
      View alcoholWarning = ViewBindings.findChildViewById(rootView, id);
      if (alcoholWarning == null) {
        break missingId;
      }
      // Runs before the remaining thirteen lookups, so the nested binding is built even when a
      // later child turns out to be missing and the whole bind then throws.
      AlcoholWarningBinding alcoholWarningBinding = AlcoholWarningBinding.bind(alcoholWarning);

      id = R.id.item_discount_product_base_multipack_info;
      TextView baseMultipackInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseMultipackInfo == null) {
        break missingId;
      }

      id = R.id.item_discount_product_base_price;
      TextView basePrice = ViewBindings.findChildViewById(rootView, id);
      if (basePrice == null) {
        break missingId;
      }

      id = R.id.item_discount_product_base_price_label;
      TextView basePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (basePriceLabel == null) {
        break missingId;
      }

      id = R.id.item_discount_product_base_price_layout;
      LinearLayout basePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (basePriceLayout == null) {
        break missingId;
      }

      id = R.id.item_discount_product_deliprice;
      TextView delipriceText = ViewBindings.findChildViewById(rootView, id);
      if (delipriceText == null) {
        break missingId;
      }

      id = R.id.item_discount_product_deliprice_layout;
      LinearLayout deliPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliPriceLayout == null) {
        break missingId;
      }

      id = R.id.item_discount_product_deliprice_multipack_info;
      TextView deliPriceMultipackInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliPriceMultipackInfo == null) {
        break missingId;
      }

      id = R.id.item_discount_product_expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.item_discount_product_expiration_container;
      RelativeLayout expirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (expirationContainer == null) {
        break missingId;
      }

      id = R.id.item_discount_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.item_discount_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.item_discount_product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.omnibusPriceView;
      // The generic lookup is assigned to the custom OmnibusPriceView type, so a view of another
      // class carrying this id fails with ClassCastException at this assignment.
      OmnibusPriceView omnibusPriceView = ViewBindings.findChildViewById(rootView, id);
      if (omnibusPriceView == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here, after all
      // eighteen lookups have succeeded.
      return new ItemDiscountProductBinding((LinearLayout) rootView, guideline,
          itemDiscountDelicardLogo, itemDiscountProductActionBadge, itemDiscountProductAddToList,
          alcoholWarningBinding, baseMultipackInfo, basePrice, basePriceLabel, basePriceLayout,
          delipriceText, deliPriceLayout, deliPriceMultipackInfo, expiration, expirationContainer,
          productImage, productName, productType, omnibusPriceView);
    }
    // Reached only through a break, so id holds the first of the eighteen ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
