/*
 * Binds a ConstraintLayout-rooted screen with two Buttons and a RecyclerView into one immutable
 * holder. bind looks the three children up in a fixed order, and the first one not found decides
 * which id appears in the NullPointerException. So if both buttons are absent, only createList is
 * reported.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionsListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button createList;

  public final Button goToPromotions;

  public final RecyclerView recycler;

  private PromotionsListBinding(ConstraintLayout rootView, Button createList,
      Button goToPromotions, RecyclerView recycler) {
    this.rootView = rootView;
    this.createList = createList;
    this.goToPromotions = goToPromotions;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PromotionsListBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createList;
      // The type comes from the assignment. findChildViewById is generic, so a view of another
      // class under this id fails with ClassCastException here rather than returning null.
      Button createList = ViewBindings.findChildViewById(rootView, id);
      if (createList == null) {
        break missingId;
      }

      id = R.id.goToPromotions;
      Button goToPromotions = ViewBindings.findChildViewById(rootView, id);
      if (goToPromotions == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every child was found, so an
      // absent child is reported before a wrong root type.
      return new PromotionsListBinding((ConstraintLayout) rootView, createList, goToPromotions,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
