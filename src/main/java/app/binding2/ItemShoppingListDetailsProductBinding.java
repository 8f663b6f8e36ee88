/*
 * Binds a shopping list product row whose root is a ConstraintLayout. bind walks the children in a
 * fixed order, stops at the first missing id and throws with its resource name. Two children are
 * include roots that are passed to PriceTagBinding.bind and IconMessageBinding.bind, so the
 * finished binding nests those bindings instead of holding raw views. contentLayout is not looked
 * up at all; it is the root itself.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;
import com.zerobranch.layout.SwipeLayout;

public final class ItemShoppingListDetailsProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout dragView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final View infoSeparator;

  @NonNull
  public final CheckedTextView isBoughtCheck;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final OmnibusPriceView omnibusPriceView;

  /**
   * Holds a nested binding rather than a view; its root is the child found under R.id.priceLayout.
   */
  @NonNull
  public final PriceTagBinding priceLayout;

  /**
   * Nested binding built from the child found under R.id.productAvailability.
   */
  @NonNull
  public final IconMessageBinding productAvailability;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView quantityLabelText;

  /**
   * The same object as rootView, since both come from casting the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Found as a child, so this SwipeLayout sits beneath the ConstraintLayout root rather than being
   * the root.
   */
  @NonNull
  public final SwipeLayout swipeRoot;

  private ItemShoppingListDetailsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull Guideline centerGuideline,
      @NonNull TextView deleteText, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout dragView, @NonNull TextView editText,
      @NonNull Guideline endGuideline, @NonNull Barrier infoBarrier,
      @NonNull View infoSeparator, @NonNull CheckedTextView isBoughtCheck,
      @NonNull TextView nameText, @NonNull OmnibusPriceView omnibusPriceView,
      @NonNull PriceTagBinding priceLayout,
      @NonNull IconMessageBinding productAvailability, @NonNull ImageView productImage,
      @NonNull TextView quantityText, @NonNull TextView quantityLabelText,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline startGuideline,
      @NonNull SwipeLayout swipeRoot) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.centerGuideline = centerGuideline;
    this.deleteText = deleteText;
    this.descriptionText = descriptionText;
    this.dragView = dragView;
    this.editText = editText;
    this.endGuideline = endGuideline;
    this.infoBarrier = infoBarrier;
    this.infoSeparator = infoSeparator;
    this.isBoughtCheck = isBoughtCheck;
    this.nameText = nameText;
    this.omnibusPriceView = omnibusPriceView;
    this.priceLayout = priceLayout;
    this.productAvailability = productAvailability;
    this.productImage = productImage;
    this.quantityText = quantityText;
    this.quantityLabelText = quantityLabelText;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.swipeRoot = swipeRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListDetailsProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // This id comes from com.melvarel.sdk.R rather than the app's R. The lookup matches
      // whatever child carries that integer in this layout.
      id = com.melvarel.sdk.R.id.center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dragView;
      ConstraintLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Like center, the end and start ids come from a library's R class instead of the app's; the
      // lookup matches the integer alone.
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
      // Typed as plain View, so any view type under R.id.infoSeparator satisfies this assignment.
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      id = R.id.isBought;
      // CheckedTextView keeps its own checked state, which callers read and set directly on this
      // field.
      CheckedTextView isBoughtCheck = ViewBindings.findChildViewById(rootView, id);
      if (isBoughtCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.omnibusPriceView;
      OmnibusPriceView omnibusPriceView = ViewBindings.findChildViewById(rootView, id);
      if (omnibusPriceView == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by PriceTagBinding.bind. This method only
      // reports a missing include root.
      id = R.id.priceLayout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      // Any exception thrown by PriceTagBinding.bind propagates straight out of this method and
      // skips the missing-id message built below.
      PriceTagBinding binding_priceLayout = PriceTagBinding.bind(priceLayout);

      // Follows the same pattern as priceLayout: the include root is checked here, and its inner
      // views are bound by IconMessageBinding.
      id = R.id.productAvailability;
      View productAvailability = ViewBindings.findChildViewById(rootView, id);
      if (productAvailability == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested binding exists even if a later child
      // turns out to be missing and bind throws.
      IconMessageBinding binding_productAvailability = IconMessageBinding.bind(productAvailability);

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabelText = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabelText == null) {
        break missingId;
      }

      // This is not a lookup, so this step can never break out of the block. The cast throws
      // ClassCastException if the root is of another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.start;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.swipeRoot;
      // SwipeLayout comes from the com.zerobranch.layout library and is located here only, not
      // configured.
      SwipeLayout swipeRoot = ViewBindings.findChildViewById(rootView, id);
      if (swipeRoot == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding's root and contentLayout refer to the same
      // view.
      return new ItemShoppingListDetailsProductBinding((ConstraintLayout) rootView, backgroundView, centerGuideline,
          deleteText, descriptionText, dragView, editText, endGuideline, infoBarrier, infoSeparator,
          isBoughtCheck, nameText, omnibusPriceView, binding_priceLayout, binding_productAvailability, productImage, quantityText,
          quantityLabelText, contentLayout, startGuideline, swipeRoot);
    }
    // id here is the first id in lookup order that had no matching child beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
