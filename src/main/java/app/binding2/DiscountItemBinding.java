/*
 * Binds a discount row with a RelativeLayout root; the show-more button is its only required
 * child. bind throws if that button is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DiscountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button showMoreButton;

  private DiscountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button showMoreButton) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the show-more button's id is the only id this block can leave in id
    // for the error message.
    missingId: {
      id = R.id.item_discount_show_more_button;
      Button showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout for this cast to succeed.
      return new DiscountItemBinding((RelativeLayout) rootView, showMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
