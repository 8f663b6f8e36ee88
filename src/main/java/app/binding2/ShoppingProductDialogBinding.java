/*
 * Binds a dialog showing one shopping product. It holds a top bar title and guideline, a close
 * text, an edit button, a bottom bar shadow, and an embedded product item wrapped in its own
 * binding. bind finds six IDs in order and builds the nested ShoppingProductItemBinding as soon as
 * its view is found. It throws naming the first absent ID.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingProductDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomBarShadow;

  public final TextView closeText;

  public final Button editProductButton;

  /**
   * Same object as rootView, exposed publicly as a ConstraintLayout; it does not come from a child
   * lookup.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Binding of the embedded product sub-layout rather than a plain view. The view under the
   * shoppingProduct ID is its root.
   */
  public final ShoppingProductItemBinding shoppingProductBinding;

  public final TextView titleText;

  public final Guideline topbarGuideline;

  private ShoppingProductDialogBinding(ConstraintLayout rootView, View bottomBarShadow,
      TextView closeText, Button editProductButton,
      ConstraintLayout constraintLayout,
      ShoppingProductItemBinding shoppingProductBinding, TextView titleText,
      Guideline topbarGuideline) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.closeText = closeText;
    this.editProductButton = editProductButton;
    this.constraintLayout = constraintLayout;
    this.shoppingProductBinding = shoppingProductBinding;
    this.titleText = titleText;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShoppingProductDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.editProduct;
      Button editProductButton = ViewBindings.findChildViewById(rootView, id);
      if (editProductButton == null) {
        break missingId;
      }

      // The root is cast before the shoppingProduct, title and topbarGuideline lookups. A root of
      // the wrong type therefore raises ClassCastException ahead of them.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.shoppingProduct;
      View shoppingProductView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingProductView == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here. They reach the caller directly, and
      // the title and guideline lookups are skipped.
      ShoppingProductItemBinding shoppingProductBinding = ShoppingProductItemBinding.bind(shoppingProductView);

      // The title ID is taken from a fully qualified R class in another package, unlike the other
      // five.
      id = com.appsflyer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topbarGuideline;
      Guideline topbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      return new ShoppingProductDialogBinding((ConstraintLayout) rootView, bottomBarShadow,
          closeText, editProductButton, constraintLayout, shoppingProductBinding, titleText,
          topbarGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
