/*
 * Holds typed references to the views of a layout with a ConstraintLayout root: two buttons, text
 * views for close, title and subtitle, two guidelines and a shadow view. The static bind looks up
 * each child by id in a fixed order. Only when all eight are found does it call the private
 * constructor; otherwise it throws, naming the first id that was absent. Callers reach the root
 * through getRoot and the children through public final fields, which do not change after binding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ChangeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final Button changeNumber;

  @NonNull
  public final TextView close;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button proceed;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChangeNumberBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarShadow,
      @NonNull Button changeNumber, @NonNull TextView close, @NonNull Guideline endGuideline,
      @NonNull Button proceed, @NonNull Guideline startGuideline, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.changeNumber = changeNumber;
    this.close = close;
    this.endGuideline = endGuideline;
    this.proceed = proceed;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first absent view. For example, if close is absent,
   * bottomBarShadow and changeNumber were found, the error names the close id, and endGuideline
   * through title are never searched.
   */
  @NonNull
  public static ChangeNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.changeNumber;
      Button changeNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other ids, title's id comes from a different package's R class; the lookup
      // still searches this root, so the layout must use that same id value.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ChangeNumberBinding((ConstraintLayout) rootView, bottomBarShadow, changeNumber,
          close, endGuideline, proceed, startGuideline, subtitle, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
