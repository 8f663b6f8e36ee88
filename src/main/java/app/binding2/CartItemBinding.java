/*
 * Wraps an inflated cart item row and exposes fifteen public view fields, so callers can set the
 * name, quantity, image, bought state and action labels without repeated lookups. bind looks up
 * each required child in a fixed order, casts the root to ConstraintLayout, and then returns the
 * filled wrapper. If any id is absent, it instead throws a NullPointerException naming the first
 * missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.zerobranch.layout.SwipeLayout;

public final class CartItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same instance as containerLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout backgroundLayout;

  public final Guideline centerGuide;

  public final TextView deleteText;

  public final TextView editText;

  public final CheckedTextView isBoughtCheck;

  public final TextView nameText;

  public final ImageView productImage;

  public final TextView quantityText;

  public final TextView quantityLabel;

  public final ConstraintLayout dragLayout;

  public final Guideline endGuide;

  public final View separator;

  /**
   * This is not a child: bind stores the root view itself here, cast to ConstraintLayout, so this
   * field and getRoot refer to one object.
   */
  public final ConstraintLayout containerLayout;

  public final Guideline startGuide;

  /**
   * swipeRoot is found as a descendant of the root, so the swipe container sits inside the
   * ConstraintLayout root rather than being the root.
   */
  public final SwipeLayout swipeRoot;

  private CartItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout backgroundLayout, @NonNull final Guideline centerGuide,
      @NonNull final TextView deleteText, @NonNull final TextView editText,
      @NonNull final CheckedTextView isBoughtCheck, @NonNull final TextView nameText,
      @NonNull final ImageView productImage, @NonNull final TextView quantityText,
      @NonNull final TextView quantityLabel, @NonNull final ConstraintLayout dragLayout,
      @NonNull final Guideline endGuide, @NonNull final View separator,
      @NonNull final ConstraintLayout containerLayout, @NonNull final Guideline startGuide,
      @NonNull final SwipeLayout swipeRoot) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.centerGuide = centerGuide;
    this.deleteText = deleteText;
    this.editText = editText;
    this.isBoughtCheck = isBoughtCheck;
    this.nameText = nameText;
    this.productImage = productImage;
    this.quantityText = quantityText;
    this.quantityLabel = quantityLabel;
    this.dragLayout = dragLayout;
    this.endGuide = endGuide;
    this.separator = separator;
    this.containerLayout = containerLayout;
    this.startGuide = startGuide;
    this.swipeRoot = swipeRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null. For example, if backgroundView
    // and center are found but cvEdit is not, id equals R.id.cvEdit when the block exits and the
    // message names that id.
    missingId: {
      id = R.id.backgroundView;
      // ViewBindings.findChildViewById searches the root's child views, not the root itself, and
      // returns null when no match exists.
      final LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the row layout must give a child that id
      // for the lookup to succeed.
      id = com.melvarel.sdk.R.id.center;
      final Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.cvDelete;
      final TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      final TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.cvIsBought;
      final CheckedTextView isBoughtCheck = ViewBindings.findChildViewById(rootView, id);
      if (isBoughtCheck == null) {
        break missingId;
      }

      id = R.id.cvName;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.cvProductImage;
      final ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.cvQuantity;
      final TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.cvQuantityLabel;
      final TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.dragView;
      final ConstraintLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      // The same holds for end here and start below: both ids are taken from another package's R
      // class.
      id = com.appsflyer.R.id.end;
      final Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.infoSeparator;
      final View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This cast runs after the separator lookup and before startGuide, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point, whether or not the later views
      // exist.
      final ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.start;
      final Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.swipeRoot;
      final SwipeLayout swipeRoot = ViewBindings.findChildViewById(rootView, id);
      if (swipeRoot == null) {
        break missingId;
      }

      return new CartItemBinding((ConstraintLayout) rootView, backgroundLayout, centerGuide,
          deleteText, editText, isBoughtCheck, nameText, productImage, quantityText, quantityLabel,
          dragLayout, endGuide, separator, containerLayout, startGuide, swipeRoot);
    }
    // getResourceName turns the integer id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
