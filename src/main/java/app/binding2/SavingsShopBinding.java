/*
 * Exposes a savings summary panel: a change-shop button plus four text views for the label, value,
 * validity and favourite shop. bind looks up the five children in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws with the name of the first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class SavingsShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeShopButton;

  @NonNull
  public final TextView currentSavingsFavouriteShop;

  @NonNull
  public final TextView currentSavingsLabel;

  @NonNull
  public final TextView currentSavingsValidity;

  @NonNull
  public final TextView currentSavingsValue;

  private SavingsShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeShopButton, @NonNull TextView currentSavingsFavouriteShop,
      @NonNull TextView currentSavingsLabel, @NonNull TextView currentSavingsValidity,
      @NonNull TextView currentSavingsValue) {
    this.rootView = rootView;
    this.changeShopButton = changeShopButton;
    this.currentSavingsFavouriteShop = currentSavingsFavouriteShop;
    this.currentSavingsLabel = currentSavingsLabel;
    this.currentSavingsValidity = currentSavingsValidity;
    this.currentSavingsValue = currentSavingsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsShopBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block with id still set to the lookup that failed. For example,
    // if only currentSavingsValue is missing, four lookups succeed and that fifth id is reported.
    missingId: {
      id = R.id.change_shop_button;
      Button changeShopButton = ViewBindings.findChildViewById(rootView, id);
      if (changeShopButton == null) {
        break missingId;
      }

      id = R.id.currentSavingsFavouriteShop;
      TextView currentSavingsFavouriteShop = ViewBindings.findChildViewById(rootView, id);
      if (currentSavingsFavouriteShop == null) {
        break missingId;
      }

      id = R.id.currentSavingsLabel;
      TextView currentSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentSavingsLabel == null) {
        break missingId;
      }

      id = R.id.currentSavingsValidity;
      TextView currentSavingsValidity = ViewBindings.findChildViewById(rootView, id);
      if (currentSavingsValidity == null) {
        break missingId;
      }

      id = R.id.currentSavingsValue;
      TextView currentSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (currentSavingsValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new SavingsShopBinding((ConstraintLayout) rootView, changeShopButton,
          currentSavingsFavouriteShop, currentSavingsLabel, currentSavingsValidity,
          currentSavingsValue);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer, so
    // the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
