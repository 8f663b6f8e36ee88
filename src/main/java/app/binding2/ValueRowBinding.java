/*
 * Binds a labelled value row under a ConstraintLayout root: a background, a label text, position
 * and value views, and a guideline. bind resolves the five IDs in a fixed order. It throws a
 * NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValueRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View background;

  public final TextView labelText;

  /**
   * Typed only as View. Callers need their own cast to use anything specific to the view placed at
   * this ID, and the same holds for valueView.
   */
  public final View positionView;

  public final View valueView;

  public final Guideline valueGuideline;

  private ValueRowBinding(ConstraintLayout rootView, View background,
      TextView labelText, View positionView, View valueView,
      Guideline valueGuideline) {
    this.rootView = rootView;
    this.background = background;
    this.labelText = labelText;
    this.positionView = positionView;
    this.valueView = valueView;
    this.valueGuideline = valueGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ValueRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The position ID is read from a fully qualified R class in another package, unlike the
      // other four.
      id = com.melvarel.sdk.R.id.position;
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.value;
      View valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.valueGuideline;
      Guideline valueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (valueGuideline == null) {
        break missingId;
      }

      return new ValueRowBinding((ConstraintLayout) rootView, background, labelText, positionView,
          valueView, valueGuideline);
    }
    // getResourceName returns the full "package:type/entry" name, which is appended to the fixed
    // message. For an ID with no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
