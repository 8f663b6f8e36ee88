/*
 * Binds a shopping-list item that shows a user's savings: a ConstraintLayout root with a label
 * text view and a value text view. bind requires both children and creates the binding only when
 * both lookups succeed. Otherwise it reports the first missing id (the label is checked before the
 * value) by name in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShoppingAdapterUserSavingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingsLabel;

  @NonNull
  public final TextView savingsValue;

  /**
   * Both parameters are TextView. bind passes the label first, then the value, and swapping them
   * would compile but put text in the wrong view.
   */
  private ItemShoppingAdapterUserSavingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView savingsLabel,
      @NonNull TextView savingsValue) {
    this.rootView = rootView;
    this.savingsLabel = savingsLabel;
    this.savingsValue = savingsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingAdapterUserSavingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ItemShoppingAdapterUserSavingsBinding((ConstraintLayout) rootView, savingsLabel, savingsValue);
    }
    // Reached only through a break, when id is savingsLabel or savingsValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
