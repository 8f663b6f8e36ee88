/*
 * Binds a ConstraintLayout item with one required text view for dates. bind finds that view and
 * throws with its resource name if it is absent; otherwise it wraps the root and the view in a
 * binding with final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToDetailsBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datesAndShopsDates;

  private QuadaToDetailsBinding3(@NonNull ConstraintLayout rootView,
      @NonNull TextView datesAndShopsDates) {
    this.rootView = rootView;
    this.datesAndShopsDates = datesAndShopsDates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToDetailsBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_point_campaign_details_dates_and_shops_dates;
      TextView datesAndShopsDates = ViewBindings.findChildViewById(rootView, R.id.item_point_campaign_details_dates_and_shops_dates);
      if (datesAndShopsDates == null) {
        break missingId;
      }

      // With only one child, the flow is still the same: a null lookup breaks to the message
      // below, and a found view reaches this return and the root cast.
      return new QuadaToDetailsBinding3((ConstraintLayout) rootView, datesAndShopsDates);
    }
    // id can hold only the dates id here, so a failure always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
