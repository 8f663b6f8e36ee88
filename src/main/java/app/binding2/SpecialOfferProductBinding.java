/*
 * Binds a special offer product card: a CardView root with two guidelines, an omnibus price view,
 * a product action view, an included alcohol warning and a checkbox. It also holds a clickable
 * mask, a container, expiration, name and type texts, an image and a separator. bind finds the
 * thirteen children by id in field order. It wraps the alcohol warning include with
 * AlcoholWarningBinding right after that include is found. The first id not found ends the search
 * and is named in a NullPointerException; otherwise the root is cast to CardView and every view
 * goes to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;

import alcohol.AlcoholWarningBinding;

public final class SpecialOfferProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final OmnibusPriceView itemSpecialOfferOmnibusView;

  @NonNull
  public final ProductActionView itemSpecialOfferProductActionView;

  /**
   * Holds the nested AlcoholWarningBinding built from the included child, not the child view
   * itself.
   */
  @NonNull
  public final AlcoholWarningBinding itemSpecialOfferProductAlcoholWarning;

  @NonNull
  public final CheckBox itemSpecialOfferProductCheckbox;

  /**
   * Typed only as View, so a child of any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemSpecialOfferProductClickableMask;

  @NonNull
  public final ConstraintLayout itemSpecialOfferProductContainer;

  @NonNull
  public final TextView itemSpecialOfferProductExpiration;

  @NonNull
  public final ImageView itemSpecialOfferProductImage;

  @NonNull
  public final TextView itemSpecialOfferProductName;

  @NonNull
  public final TextView itemSpecialOfferProductType;

  /**
   * Also typed as View, so bind accepts any class for the separator.
   */
  @NonNull
  public final View separator;

  private SpecialOfferProductBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull OmnibusPriceView itemSpecialOfferOmnibusView,
      @NonNull ProductActionView itemSpecialOfferProductActionView,
      @NonNull AlcoholWarningBinding itemSpecialOfferProductAlcoholWarning,
      @NonNull CheckBox itemSpecialOfferProductCheckbox,
      @NonNull View itemSpecialOfferProductClickableMask,
      @NonNull ConstraintLayout itemSpecialOfferProductContainer,
      @NonNull TextView itemSpecialOfferProductExpiration,
      @NonNull ImageView itemSpecialOfferProductImage,
      @NonNull TextView itemSpecialOfferProductName,
      @NonNull TextView itemSpecialOfferProductType, @NonNull View separator) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.itemSpecialOfferOmnibusView = itemSpecialOfferOmnibusView;
    this.itemSpecialOfferProductActionView = itemSpecialOfferProductActionView;
    this.itemSpecialOfferProductAlcoholWarning = itemSpecialOfferProductAlcoholWarning;
    this.itemSpecialOfferProductCheckbox = itemSpecialOfferProductCheckbox;
    this.itemSpecialOfferProductClickableMask = itemSpecialOfferProductClickableMask;
    this.itemSpecialOfferProductContainer = itemSpecialOfferProductContainer;
    this.itemSpecialOfferProductExpiration = itemSpecialOfferProductExpiration;
    this.itemSpecialOfferProductImage = itemSpecialOfferProductImage;
    this.itemSpecialOfferProductName = itemSpecialOfferProductName;
    this.itemSpecialOfferProductType = itemSpecialOfferProductType;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Each call builds a new binding; nothing is cached between calls.
   */
  @NonNull
  public static SpecialOfferProductBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    missingId: {
      // Both guideline and guideline1 are required; a layout that drops either one makes bind
      // throw, naming it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.item_special_offer_omnibus_view;
      OmnibusPriceView itemSpecialOfferOmnibusView = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferOmnibusView == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_action_view;
      ProductActionView itemSpecialOfferProductActionView = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductActionView == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_alcohol_warning;
      // Looked up as a plain View, so a missing include is reported by name before any nested
      // binding is attempted.
      View itemSpecialOfferProductAlcoholWarning = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductAlcoholWarning == null) {
        break missingId;
      }
      // This nested bind runs before the eight lookups that follow. Anything it throws therefore
      // surfaces ahead of a missing checkbox, mask, container or later view.
      AlcoholWarningBinding binding_itemSpecialOfferProductAlcoholWarning = AlcoholWarningBinding.bind(itemSpecialOfferProductAlcoholWarning);

      id = R.id.item_special_offer_product_checkbox;
      CheckBox itemSpecialOfferProductCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductCheckbox == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_clickable_mask;
      View itemSpecialOfferProductClickableMask = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductClickableMask == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_container;
      // Matched by class as well as id. A child with this id that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      ConstraintLayout itemSpecialOfferProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductContainer == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_expiration;
      TextView itemSpecialOfferProductExpiration = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductExpiration == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_image;
      ImageView itemSpecialOfferProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductImage == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_name;
      TextView itemSpecialOfferProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductName == null) {
        break missingId;
      }

      id = R.id.item_special_offer_product_type;
      TextView itemSpecialOfferProductType = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOfferProductType == null) {
        break missingId;
      }

      // For example, a layout lacking only the separator passes all twelve earlier lookups and the
      // nested bind. It then breaks here with id holding R.id.separator, so the message names
      // separator.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The CardView cast of the root runs only after every child and the nested binding exist.
      return new SpecialOfferProductBinding((CardView) rootView, guideline, guideline1,
          itemSpecialOfferOmnibusView, itemSpecialOfferProductActionView,
          binding_itemSpecialOfferProductAlcoholWarning, itemSpecialOfferProductCheckbox,
          itemSpecialOfferProductClickableMask, itemSpecialOfferProductContainer,
          itemSpecialOfferProductExpiration, itemSpecialOfferProductImage,
          itemSpecialOfferProductName, itemSpecialOfferProductType, separator);
    }
    // Reached only by a break; getResourceName converts the last assigned id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
