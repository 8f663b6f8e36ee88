/*
 * Wraps the delicard box layout, exposing a text label, a guideline, a constraint container and
 * four plain views, while holding the root only as a View. inflate adds the layout under a
 * required parent and then binds against that parent, so lookups search the parent's descendants.
 * bind can also be called on any view that already contains these ids. A missing child ends in a
 * NullPointerException naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DelicardBoxBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because bind never casts it; after inflate it is the parent
   * that was passed in.
   */
  private final View rootView;

  public final Guideline guideline;

  public final TextView boxText;

  public final View boxBackground;

  public final View boxBorder;

  public final View boxBottom;

  public final ConstraintLayout boxContainer;

  public final View boxSelected;

  private DelicardBoxBinding(@NonNull final View rootView, @NonNull final Guideline guideline,
      @NonNull final TextView boxText, @NonNull final View boxBackground,
      @NonNull final View boxBorder, @NonNull final View boxBottom,
      @NonNull final ConstraintLayout boxContainer, @NonNull final View boxSelected) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.boxText = boxText;
    this.boxBackground = boxBackground;
    this.boxBorder = boxBorder;
    this.boxBottom = boxBottom;
    this.boxContainer = boxContainer;
    this.boxSelected = boxSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelicardBoxBinding bind(@NonNull final View rootView) {
    int id;
    // Seven required children are checked in declaration order, and id keeps the one being tried
    // so the message after the block can name it.
    missingId: {
      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_delicard_box;
      final TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.view_delicard_box_bg;
      final View boxBackground = ViewBindings.findChildViewById(rootView, id);
      if (boxBackground == null) {
        break missingId;
      }

      id = R.id.view_delicard_box_border;
      final View boxBorder = ViewBindings.findChildViewById(rootView, id);
      if (boxBorder == null) {
        break missingId;
      }

      id = R.id.view_delicard_box_bottom;
      final View boxBottom = ViewBindings.findChildViewById(rootView, id);
      if (boxBottom == null) {
        break missingId;
      }

      id = R.id.view_delicard_box_container;
      final ConstraintLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.view_delicard_box_selected;
      final View boxSelected = ViewBindings.findChildViewById(rootView, id);
      if (boxSelected == null) {
        break missingId;
      }

      return new DelicardBoxBinding(rootView, guideline, boxText, boxBackground, boxBorder, boxBottom,
          boxContainer, boxSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DelicardBoxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
    // The layout is attached to the parent rather than returned as its own tree, so without a
    // parent there is nothing to bind against.
    if (parent== null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the new views to parent, because parent is non-null here.
    inflater.inflate(R.layout.view_delicard_box, parent);
    // Binding the parent means getRoot returns the parent, not the inflated layout's top view.
    return bind(parent);
  }
}
