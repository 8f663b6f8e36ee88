/*
 * Binds a store information layout under a ConstraintLayout: text views for the address, name and
 * opening hours, and a CardView used as the navigate control. bind checks each of the four
 * children in turn and constructs the binding only when all were found. It reports the first
 * missing one by resource name in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  /**
   * Typed as CardView rather than a button; it still accepts a click listener like any View.
   */
  @NonNull
  public final CardView navigateButton;

  @NonNull
  public final TextView openingHours;

  /**
   * address, name and openingHours are all TextView, so only argument order decides which field
   * gets which view.
   */
  private StoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView name, @NonNull CardView navigateButton, @NonNull TextView openingHours) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.navigateButton = navigateButton;
    this.openingHours = openingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoBinding bind(@NonNull View rootView) {
    // After a break, equals the first id not found; for example, R.id.navigate when the address
    // and name exist but the navigate card does not.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigate;
      CardView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.openingHours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      return new StoreInfoBinding((ConstraintLayout) rootView, address, name, navigateButton,
          openingHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
