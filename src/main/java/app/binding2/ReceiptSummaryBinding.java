/*
 * Gives typed access to a receipt summary: an arrow icon, a date, the receipt value and savings
 * labels and values, and a rate-shopping button. It also holds a guideline, a barrier and a
 * separator used for layout. bind looks up the ten children in field order; at the first id that
 * is not found, it throws a NullPointerException carrying that id's resource name. Only a complete
 * set reaches the private constructor, and getRoot returns the ConstraintLayout that was passed to
 * bind.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ReceiptSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arrow is read as a TextView, so a view of another type under that id would fail the cast
   * at its assignment in bind.
   */
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final View bottomSeparator;

  /**
   * The guideline and labelsBarrier are layout helpers, yet each is required, so a layout lacking
   * either one fails bind.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final Button rateShoppingButton;

  @NonNull
  public final TextView receiptValue;

  @NonNull
  public final TextView receiptValueLabel;

  @NonNull
  public final TextView savingsLabel;

  @NonNull
  public final TextView savingsValue;

  /**
   * Seven parameters are TextViews; keep the argument order in bind aligned with this list,
   * because swapping two of them would still compile.
   */
  private ReceiptSummaryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView arrowIcon, @NonNull final View bottomSeparator,
      @NonNull final Guideline centerGuideline, @NonNull final TextView dateText,
      @NonNull final Barrier labelsBarrier, @NonNull final Button rateShoppingButton,
      @NonNull final TextView receiptValue, @NonNull final TextView receiptValueLabel,
      @NonNull final TextView savingsLabel, @NonNull final TextView savingsValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bottomSeparator = bottomSeparator;
    this.centerGuideline = centerGuideline;
    this.dateText = dateText;
    this.labelsBarrier = labelsBarrier;
    this.rateShoppingButton = rateShoppingButton;
    this.receiptValue = receiptValue;
    this.receiptValueLabel = receiptValueLabel;
    this.savingsLabel = savingsLabel;
    this.savingsValue = savingsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptSummaryBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from arrowIcon through savingsValue in field order. If savingsLabel and
    // savingsValue are both gone, the message names only savingsLabel.
    missingId: {
      id = R.id.arrowIcon;
      TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Field names are not derived from ids here: date maps to dateText and rateShopping maps to
      // rateShoppingButton. When editing the layout, search by id, not by field name.
      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.labelsBarrier;
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.rateShopping;
      Button rateShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (rateShoppingButton == null) {
        break missingId;
      }

      id = R.id.receiptValue;
      TextView receiptValue = ViewBindings.findChildViewById(rootView, id);
      if (receiptValue == null) {
        break missingId;
      }

      id = R.id.receiptValueLabel;
      TextView receiptValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptValueLabel == null) {
        break missingId;
      }

      id = R.id.savingsLabel;
      TextView savingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsLabel == null) {
        break missingId;
      }

      id = R.id.savingsValue;
      TextView savingsValue = ViewBindings.findChildViewById(rootView, id);
      if (savingsValue == null) {
        break missingId;
      }

      return new ReceiptSummaryBinding((ConstraintLayout) rootView, arrowIcon, bottomSeparator,
          centerGuideline, dateText, labelsBarrier, rateShoppingButton, receiptValue,
          receiptValueLabel, savingsLabel, savingsValue);
    }
    // Reached only through a break, with id holding the value from the failed step.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
