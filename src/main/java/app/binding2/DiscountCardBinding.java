/*
 * Finds a discount card's group layout and its two texts under a CardView root and keeps them as
 * public fields. bind searches for them in a fixed order and throws on the first one it does not
 * find. The binding is built only when all three exist.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCardBinding implements ViewBinding {
  private final CardView rootView;

  public final ConstraintLayout discountViewGroup;

  public final TextView scratchCurrencyAndRebateText;

  public final TextView scratchValueText;

  private DiscountCardBinding(CardView rootView,
      ConstraintLayout discountViewGroup,
      TextView scratchCurrencyAndRebateText, TextView scratchValueText) {
    this.rootView = rootView;
    this.discountViewGroup = discountViewGroup;
    this.scratchCurrencyAndRebateText = scratchCurrencyAndRebateText;
    this.scratchValueText = scratchValueText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The id variable is set before each lookup, so after a break it still holds the ID that failed.
   * For example, a card without the value text reaches the throw with id equal to
   * R.id.itemScratchValue.
   */
  public static DiscountCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.discount_view_group;
      ConstraintLayout discountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountViewGroup == null) {
        break missingId;
      }

      id = R.id.itemScratchCurrencyAndRebate;
      TextView scratchCurrencyAndRebateText = ViewBindings.findChildViewById(rootView, id);
      if (scratchCurrencyAndRebateText == null) {
        break missingId;
      }

      id = R.id.itemScratchValue;
      TextView scratchValueText = ViewBindings.findChildViewById(rootView, id);
      if (scratchValueText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a CardView therefore
      // fails with ClassCastException rather than the missing-view message.
      return new DiscountCardBinding((CardView) rootView, discountViewGroup,
          scratchCurrencyAndRebateText, scratchValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
