/*
 * Binds a product list item laid out in a ConstraintLayout, gathering guidelines, barriers,
 * separators, text and image views and custom product views into one holder. bind looks the
 * children up by id one after another. The price area and the availability message are wrapped by
 * their own binding classes, so the holder exposes nested bindings rather than raw views for those
 * two. The root is stored twice, as the private rootView and as the public
 * rootShoppingProductItem. Any absent child stops binding with a NullPointerException that names
 * its resource id.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingProductQuantityView;
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingProductUnitView;

public final class ItemAddToListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final View infoSeparator;

  @NonNull
  public final CheckedTextView isSelected;

  @NonNull
  public final TextView name;

  @NonNull
  public final OmnibusPriceView omnibusView;

  /**
   * A nested binding built from the child view with id priceLayout, so that area's own views are
   * reached through this field's fields.
   */
  @NonNull
  public final PriceTagBinding priceLayout;

  /**
   * Like priceLayout, this holds a nested IconMessageBinding rather than the view itself.
   */
  @NonNull
  public final IconMessageBinding productAvailability;

  @NonNull
  public final Barrier productAvailabilityBarrier;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ShoppingProductQuantityView quantity;

  @NonNull
  public final Barrier quantityBarrier;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final View quantitySeparator;

  /**
   * Refers to the same object as rootView; bind fills both from the one root argument.
   */
  @NonNull
  public final ConstraintLayout rootShoppingProductItem;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ShoppingProductUnitView unit;

  @NonNull
  public final TextView unitLabel;

  private ItemAddToListProductBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline center,
      @NonNull TextView description, @NonNull Guideline end, @NonNull Barrier infoBarrier,
      @NonNull View infoSeparator, @NonNull CheckedTextView isSelected, @NonNull TextView name,
      @NonNull OmnibusPriceView omnibusView, @NonNull PriceTagBinding priceLayout,
      @NonNull IconMessageBinding productAvailability,
      @NonNull Barrier productAvailabilityBarrier, @NonNull ImageView productImage,
      @NonNull ShoppingProductQuantityView quantity, @NonNull Barrier quantityBarrier,
      @NonNull TextView quantityLabel, @NonNull View quantitySeparator,
      @NonNull ConstraintLayout rootShoppingProductItem, @NonNull Guideline start,
      @NonNull ShoppingProductUnitView unit, @NonNull TextView unitLabel) {
    this.rootView = rootView;
    this.center = center;
    this.description = description;
    this.end = end;
    this.infoBarrier = infoBarrier;
    this.infoSeparator = infoSeparator;
    this.isSelected = isSelected;
    this.name = name;
    this.omnibusView = omnibusView;
    this.priceLayout = priceLayout;
    this.productAvailability = productAvailability;
    this.productAvailabilityBarrier = productAvailabilityBarrier;
    this.productImage = productImage;
    this.quantity = quantity;
    this.quantityBarrier = quantityBarrier;
    this.quantityLabel = quantityLabel;
    this.quantitySeparator = quantitySeparator;
    this.rootShoppingProductItem = rootShoppingProductItem;
    this.start = start;
    this.unit = unit;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToListProductBinding bind(@NonNull View rootView) {
    // Remembers the id of the latest lookup, so the throw after the block can name whichever view
    // was absent.
    int id;
    missingId: {
      // Several ids here come from other packages' R classes rather than this app's R; the lookup
      // compares only the numeric value of the id, whichever class supplies it.
      id = com.melvarel.sdk.R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.infoSeparator;
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      id = R.id.isSelected;
      CheckedTextView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.omnibus_view;
      OmnibusPriceView omnibusView = ViewBindings.findChildViewById(rootView, id);
      if (omnibusView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // Looked up as a plain View because it is handed to PriceTagBinding.bind below, which
      // resolves its own children.
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here directly, before the remaining lookups
      // run, and is not turned into this method's missing-id message.
      PriceTagBinding binding_priceLayout = PriceTagBinding.bind(priceLayout);

      id = R.id.productAvailability;
      View productAvailability = ViewBindings.findChildViewById(rootView, id);
      if (productAvailability == null) {
        break missingId;
      }
      // Same nested pattern as the price layout: the availability view is bound by
      // IconMessageBinding before the next lookup.
      IconMessageBinding binding_productAvailability = IconMessageBinding.bind(productAvailability);

      id = R.id.productAvailabilityBarrier;
      Barrier productAvailabilityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityBarrier == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.quantity;
      ShoppingProductQuantityView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityBarrier;
      Barrier quantityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (quantityBarrier == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantitySeparator;
      View quantitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (quantitySeparator == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootShoppingProductItem = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.unit;
      ShoppingProductUnitView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitLabel;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, such as Guideline, Barrier and TextView, so a swap would still compile but wire the
      // wrong views.
      return new ItemAddToListProductBinding((ConstraintLayout) rootView, center, description, end,
          infoBarrier, infoSeparator, isSelected, name, omnibusView, binding_priceLayout,
          binding_productAvailability, productAvailabilityBarrier, productImage, quantity,
          quantityBarrier, quantityLabel, quantitySeparator, rootShoppingProductItem, start, unit,
          unitLabel);
    }
    // Reached only through a break, with id still holding the failing lookup: if unit is null,
    // this names the unit id even though every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
