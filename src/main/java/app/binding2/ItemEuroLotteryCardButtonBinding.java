/*
 * Binds a card-style item whose ConstraintLayout root holds an action text, a card and a text
 * view. bind looks up three child ids in order, stops and throws with the name of the first
 * missing one, and hands the results to the private constructor. The content layout field is not
 * looked up; it is the root itself.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

public final class ItemEuroLotteryCardButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final CardView regulationsCard;

  /**
   * Always the same object that getRoot returns; bind sets it from the cast root rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView text;

  private ItemEuroLotteryCardButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull CardView regulationsCard, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.regulationsCard = regulationsCard;
    this.contentLayout = contentLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEuroLotteryCardButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.regulationsCard;
      CardView regulationsCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regulationsCard == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException before the text lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This id is read from a different package than the action and regulationsCard ids, and the
      // lookup only succeeds if a child in this layout carries that exact id value.
      id = com.appsflyer.R.id.text;
      TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemEuroLotteryCardButtonBinding((ConstraintLayout) rootView, action, regulationsCard,
          contentLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
