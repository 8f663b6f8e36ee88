/*
 * Holds typed references to the four text views of a cost summary layout under a ConstraintLayout
 * root: a label and value for the overall cost, and a label and value for the saving. bind finds
 * each text view by id in a fixed order and only then calls the private constructor, so a returned
 * binding never has a null field. The first id not found is turned into its resource name and
 * thrown in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CostSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView overallCostLabel;

  @NonNull
  public final TextView overallCostValue;

  @NonNull
  public final TextView savingLabel;

  @NonNull
  public final TextView savingValue;

  /**
   * All four parameters are TextView, so only the order of arguments in bind decides which view
   * lands in which field.
   */
  private CostSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView overallCostLabel,
      @NonNull TextView overallCostValue, @NonNull TextView savingLabel,
      @NonNull TextView savingValue) {
    this.rootView = rootView;
    this.overallCostLabel = overallCostLabel;
    this.overallCostValue = overallCostValue;
    this.savingLabel = savingLabel;
    this.savingValue = savingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a break leaves it on the missing one; for example, it holds
    // savingLabel when only the two overall-cost views exist.
    int id;
    missingId: {
      id = R.id.overallCostLabel;
      TextView overallCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (overallCostLabel == null) {
        break missingId;
      }

      id = R.id.overallCostValue;
      TextView overallCostValue = ViewBindings.findChildViewById(rootView, id);
      if (overallCostValue == null) {
        break missingId;
      }

      id = R.id.savingLabel;
      TextView savingLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingLabel == null) {
        break missingId;
      }

      id = R.id.savingValue;
      TextView savingValue = ViewBindings.findChildViewById(rootView, id);
      if (savingValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CostSummaryBinding((ConstraintLayout) rootView, overallCostLabel,
          overallCostValue, savingLabel, savingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
