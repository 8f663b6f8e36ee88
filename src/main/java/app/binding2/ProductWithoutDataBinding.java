/*
 * Binds a LinearLayout product layout of text views in two groups, each with a title, a value and
 * a unit, plus two multipack notes and a wrapper layout. bind looks up nine children by long
 * resource ids, in field order, and maps each one onto a shorter field name. The first lookup that
 * returns null stops the chain, and the error path names that id. The root is cast to LinearLayout
 * only after all nine are found.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductWithoutDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView multipackInfo;

  @NonNull
  public final TextView delicenaTitle;

  @NonNull
  public final TextView delicenaMultipackInfo;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView delicenaUnit;

  @NonNull
  public final TextView delicenaValue;

  @NonNull
  public final TextView priceWithoutCart;

  @NonNull
  public final AppCompatTextView priceWithoutCartUnit;

  @NonNull
  public final TextView priceWithoutCartValue;

  /**
   * priceWrapper is a LinearLayout child, separate from the LinearLayout root. Both are checked:
   * the child by lookup and the root by cast.
   */
  @NonNull
  public final LinearLayout priceWrapper;

  private ProductWithoutDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multipackInfo, @NonNull TextView delicenaTitle,
      @NonNull TextView delicenaMultipackInfo, @NonNull AppCompatTextView delicenaUnit,
      @NonNull TextView delicenaValue, @NonNull TextView priceWithoutCart,
      @NonNull AppCompatTextView priceWithoutCartUnit, @NonNull TextView priceWithoutCartValue,
      @NonNull LinearLayout priceWrapper) {
    this.rootView = rootView;
    this.multipackInfo = multipackInfo;
    this.delicenaTitle = delicenaTitle;
    this.delicenaMultipackInfo = delicenaMultipackInfo;
    this.delicenaUnit = delicenaUnit;
    this.delicenaValue = delicenaValue;
    this.priceWithoutCart = priceWithoutCart;
    this.priceWithoutCartUnit = priceWithoutCartUnit;
    this.priceWithoutCartValue = priceWithoutCartValue;
    this.priceWrapper = priceWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWithoutDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Field names are shortened forms of the ids. For example, the id ending in
    // prize_without_cart_value becomes priceWithoutCartValue, so search by id suffix when tracing
    // a field back to the layout.
    missingId: {
      // This multipack id contains base, unlike the delicena multipack id two lookups later; the
      // two ids belong to different views.
      id = R.id.fragment_product_without_data_base_multipack_info;
      TextView multipackInfo = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_base_multipack_info);
      if (multipackInfo == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_delicena;
      TextView delicenaTitle = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_delicena);
      if (delicenaTitle == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_delicena_multipack_info;
      TextView delicenaMultipackInfo = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_delicena_multipack_info);
      if (delicenaMultipackInfo == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_delicena_unit;
      AppCompatTextView delicenaUnit = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_delicena_unit);
      if (delicenaUnit == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_delicena_value;
      TextView delicenaValue = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_delicena_value);
      if (delicenaValue == null) {
        break missingId;
      }

      // The three ids starting here share one prefix, but each is looked up on its own, and any of
      // them missing throws by itself.
      id = R.id.fragment_product_without_data_prize_without_cart;
      TextView priceWithoutCart = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_prize_without_cart);
      if (priceWithoutCart == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_prize_without_cart_unit;
      AppCompatTextView priceWithoutCartUnit = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_prize_without_cart_unit);
      if (priceWithoutCartUnit == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_prize_without_cart_value;
      TextView priceWithoutCartValue = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_prize_without_cart_value);
      if (priceWithoutCartValue == null) {
        break missingId;
      }

      id = R.id.fragment_product_without_data_prize_wrapper;
      LinearLayout priceWrapper = ViewBindings.findChildViewById(rootView, R.id.fragment_product_without_data_prize_wrapper);
      if (priceWrapper == null) {
        break missingId;
      }

      // The constructor takes the root plus nine views, in the same order as the lookups above.
      return new ProductWithoutDataBinding((LinearLayout) rootView, multipackInfo, delicenaTitle,
          delicenaMultipackInfo, delicenaUnit, delicenaValue, priceWithoutCart, priceWithoutCartUnit,
          priceWithoutCartValue, priceWrapper);
    }
    // id holds whichever assignment ran last before the break. For example, it holds the delicena
    // unit id if the fourth lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
