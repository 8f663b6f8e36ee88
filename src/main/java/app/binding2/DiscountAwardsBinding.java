/*
 * Combines two nested bindings, ScratchItemBinding and DiscountCardBinding, with a guideline
 * inside a ConstraintLayout root. bind locates each included container by id and passes it
 * straight to that binding's own bind. It then checks the guideline and builds this binding from
 * the two nested results. A missing container or guideline ends the search with an error naming
 * its id.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DiscountAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScratchItemBinding awards;

  @NonNull
  public final DiscountCardBinding discount;

  @NonNull
  public final Guideline guideline;

  private DiscountAwardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScratchItemBinding awards, @NonNull DiscountCardBinding discount,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.awards = awards;
    this.discount = discount;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountAwardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.awards;
      // Looked up as a plain View because only its subtree is needed, as input to the nested
      // binding.
      View awards = ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }
      // Runs as soon as awards is found, before discount and guideline are checked, so the nested
      // bind happens ahead of this method's later checks.
      ScratchItemBinding awardsBinding = ScratchItemBinding.bind(awards);

      id = R.id.discount;
      View discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }
      DiscountCardBinding discountBinding = DiscountCardBinding.bind(discount);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new DiscountAwardsBinding((ConstraintLayout) rootView, awardsBinding, discountBinding,
          guideline);
    }
    // Reached only through a break; the message names whichever of awards, discount or guideline
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
