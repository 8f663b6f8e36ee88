/*
 * Builds a quantity control from the layout view_product_quantity: a ConstraintLayout root with
 * minus and plus TextViews around an EditText. inflate creates the view tree and passes it to
 * bind, which finds the three children by ID and exposes the root both as getRoot and as
 * container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final EditText value;

  private ProductQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView minus, @NonNull TextView plus,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.container = container;
    this.minus = minus;
    this.plus = plus;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand. This keeps the
    // returned view as the inflated root rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.view_product_quantity, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but when attachToParent is true a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuantityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any missing-view check can happen.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.quantityMinus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.quantityPlus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.quantityValue;
      // value must be an EditText or a subclass, since the generic lookup result is assigned to
      // that type.
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ProductQuantityBinding((ConstraintLayout) rootView, container, minus, plus,
          value);
    }
    // The message ends in the full resource name of the first missing child, such as
    // id/quantityMinus when the minus view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
