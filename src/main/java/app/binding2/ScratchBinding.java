/*
 * Binds a CardView-rooted scratch card layout: six included sub-layouts each wrapped in a
 * SingleCardBinding, a ChocolateButtonWithGradientTextView button, a ConstraintLayout grid and a
 * badge TextView. bind walks the children in order, wrapping each included view as soon as it is
 * found, and throws a NullPointerException naming the first absent id. The root is exposed twice,
 * through getRoot and the cardView field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ChocolateButtonWithGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScratchBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * The six include fields are numbered 1, 2, 3, 7, 8 and 9, and each holds a SingleCardBinding
   * rather than the raw view.
   */
  public final SingleCardBinding include1;

  public final SingleCardBinding include2;

  public final SingleCardBinding include3;

  public final SingleCardBinding include7;

  public final SingleCardBinding include8;

  public final SingleCardBinding include9;

  public final ChocolateButtonWithGradientTextView scratchButton;

  public final CardView cardView;

  public final ConstraintLayout scratchGrid;

  public final TextView scratchTypeBadge;

  private ScratchBinding(CardView rootView, SingleCardBinding include1,
      SingleCardBinding include2, SingleCardBinding include3,
      SingleCardBinding include7, SingleCardBinding include8,
      SingleCardBinding include9,
      ChocolateButtonWithGradientTextView scratchButton, CardView cardView,
      ConstraintLayout scratchGrid, TextView scratchTypeBadge) {
    this.rootView = rootView;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
    this.scratchButton = scratchButton;
    this.cardView = cardView;
    this.scratchGrid = scratchGrid;
    this.scratchTypeBadge = scratchTypeBadge;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ScratchBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first include is found under R.id.include, not include1, while the rest use ids
      // matching their field numbers.
      id = R.id.include;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Each nested binding is created right after its lookup, so SingleCardBinding.bind for
      // include1 runs before include2 is even searched. Any exception thrown there surfaces before
      // later ids are checked.
      SingleCardBinding binding_include1 = SingleCardBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      SingleCardBinding binding_include2 = SingleCardBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      SingleCardBinding binding_include3 = SingleCardBinding.bind(include3);

      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      SingleCardBinding binding_include7 = SingleCardBinding.bind(include7);

      id = R.id.include8;
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      SingleCardBinding binding_include8 = SingleCardBinding.bind(include8);

      id = R.id.include9;
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      SingleCardBinding binding_include9 = SingleCardBinding.bind(include9);

      id = R.id.item_scratch_button;
      // Typed as the custom button class, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      ChocolateButtonWithGradientTextView scratchButton = ViewBindings.findChildViewById(rootView, id);
      if (scratchButton == null) {
        break missingId;
      }

      // The root itself is exposed as cardView, so cardView and getRoot() return the same object. A root
      // that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      // Searched from the root like the includes, so where the grid sits relative to them in the
      // hierarchy does not affect the lookup.
      id = R.id.scratch_grid;
      ConstraintLayout scratchGrid = ViewBindings.findChildViewById(rootView, id);
      if (scratchGrid == null) {
        break missingId;
      }

      id = R.id.scratch_type_badge;
      TextView scratchTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (scratchTypeBadge == null) {
        break missingId;
      }

      // This is the same cast as for cardView, so both arguments refer to one object.
      return new ScratchBinding((CardView) rootView, binding_include1, binding_include2,
          binding_include3, binding_include7, binding_include8, binding_include9, scratchButton,
          cardView, scratchGrid, scratchTypeBadge);
    }
    // Also reached after some includes were already wrapped, in which case those nested bindings
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
