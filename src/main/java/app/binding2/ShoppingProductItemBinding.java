/*
 * Binds the views of a shopping product row rooted in a ConstraintLayout: guidelines, barriers,
 * separators, text and image views, and custom quantity, unit and price views. Two nested sections
 * get their own bindings. The bind method walks the ids in a fixed order, records each id before
 * its lookup, and on the first miss throws with that id's name. The priceLayout and
 * productAvailability views are first found as plain views and then passed to PriceTagBinding.bind
 * and IconMessageBinding.bind. The root is exposed twice, through getRoot and through the
 * rootLayout field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingProductQuantityView;
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingProductUnitView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final View infoSeparator;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final OmnibusPriceView omnibusPriceView;

  /**
   * Holds the binding built from the priceLayout child, not the child view itself.
   */
  @NonNull
  public final PriceTagBinding priceLayout;

  /**
   * Holds the binding built from the productAvailability child, not the child view itself.
   */
  @NonNull
  public final IconMessageBinding productAvailability;

  @NonNull
  public final Barrier productAvailabilityBarrier;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ShoppingProductQuantityView quantityView;

  @NonNull
  public final Barrier quantityBarrier;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final View quantitySeparator;

  /**
   * This is the same object as rootView, so callers can reach the root either here or through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ShoppingProductUnitView unitView;

  @NonNull
  public final TextView unitLabel;

  private ShoppingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ImageView deleteView,
      @NonNull TextView descriptionView, @NonNull Guideline endGuideline,
      @NonNull Barrier infoBarrier, @NonNull View infoSeparator, @NonNull TextView nameView,
      @NonNull OmnibusPriceView omnibusPriceView, @NonNull PriceTagBinding priceLayout,
      @NonNull IconMessageBinding productAvailability,
      @NonNull Barrier productAvailabilityBarrier, @NonNull ImageView productImage,
      @NonNull ShoppingProductQuantityView quantityView, @NonNull Barrier quantityBarrier,
      @NonNull TextView quantityLabel, @NonNull View quantitySeparator,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline startGuideline,
      @NonNull ShoppingProductUnitView unitView, @NonNull TextView unitLabel) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.deleteView = deleteView;
    this.descriptionView = descriptionView;
    this.endGuideline = endGuideline;
    this.infoBarrier = infoBarrier;
    this.infoSeparator = infoSeparator;
    this.nameView = nameView;
    this.omnibusPriceView = omnibusPriceView;
    this.priceLayout = priceLayout;
    this.productAvailability = productAvailability;
    this.productAvailabilityBarrier = productAvailabilityBarrier;
    this.productImage = productImage;
    this.quantityView = quantityView;
    this.quantityBarrier = quantityBarrier;
    this.quantityLabel = quantityLabel;
    this.quantitySeparator = quantitySeparator;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.unitView = unitView;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The rootLayout cast happens partway through the lookups,
   * so a root of another type fails there with ClassCastException before the start, unit and
   * unitLabel lookups run.
   */
  @NonNull
  public static ShoppingProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from the com.melvarel.sdk R class; the layout must use the same id value
      // or this lookup fails.
      id = com.melvarel.sdk.R.id.center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The end and start ids come from another library's R class, like center above. Each
      // resolves only if the layout uses the same id values.
      id = com.appsflyer.R.id.end;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.omnibusPriceView;
      OmnibusPriceView omnibusPriceView = ViewBindings.findChildViewById(rootView, id);
      if (omnibusPriceView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      // This runs only after the null check passes. Nothing here catches exceptions, so anything
      // PriceTagBinding.bind throws propagates out of this method unchanged.
      PriceTagBinding binding_priceLayout = PriceTagBinding.bind(priceLayout);

      id = R.id.productAvailability;
      View productAvailability = ViewBindings.findChildViewById(rootView, id);
      if (productAvailability == null) {
        break missingId;
      }
      // As with the price section, the nested bind runs only once the container is known to exist,
      // and anything it throws passes straight through.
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
      ShoppingProductQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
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

      // No lookup happens here and the id is left unchanged; the root is reused instead of
      // searching for a child.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.start;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.unit;
      ShoppingProductUnitView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.unitLabel;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; the earlier cast has already shown that
      // it is a ConstraintLayout.
      return new ShoppingProductItemBinding((ConstraintLayout) rootView, centerGuideline, deleteView,
          descriptionView, endGuideline, infoBarrier, infoSeparator, nameView,
          omnibusPriceView, binding_priceLayout, binding_productAvailability,
          productAvailabilityBarrier, productImage, quantityView, quantityBarrier,
          quantityLabel, quantitySeparator, rootLayout, startGuideline, unitView,
          unitLabel);
    }
    // This is reached only by a break, with the id set to the last lookup tried. For example, if
    // quantityLabel is missing, the id is R.id.quantityLabel and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
