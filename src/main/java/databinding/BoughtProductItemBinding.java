/*
 * Binds the item layout for a bought product: a ConstraintLayout root with two text views, a
 * generic quantity view and a check button. bind looks each child up by id and builds the binding
 * only when all four exist. inflate creates the tree and then calls bind, so both paths go through
 * the same checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.item_shopping_list_details_bought_product: a ConstraintLayout root holding productName, productDescription, quantity, checkButton.
 */
public final class BoughtProductItemBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.TextView productDescription;

  /**
   * Typed only as View, so callers get View methods and must cast for anything more specific.
   */
  @NonNull
  public final android.view.View quantity;

  @NonNull
  public final android.widget.Button checkButton;

  private BoughtProductItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView productName, @NonNull android.widget.TextView productDescription, @NonNull android.view.View quantity, @NonNull android.widget.Button checkButton) {
    this.rootView = rootView;
    this.productName = productName;
    this.productDescription = productDescription;
    this.quantity = quantity;
    this.checkButton = checkButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoughtProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoughtProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_list_details_bought_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoughtProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if productName and productDescription are found but quantity is not, the break
    // leaves id equal to R.id.quantity. checkButton is never searched, and the exception names
    // quantity.
    missingId: {
      id = R.id.productName;
      android.widget.TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productDescription;
      android.widget.TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.quantity;
      android.view.View quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.checkButton;
      android.widget.Button checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new BoughtProductItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, productName, productDescription, quantity, checkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException rather than a null binding, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
