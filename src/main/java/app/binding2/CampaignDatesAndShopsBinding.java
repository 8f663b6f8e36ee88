/*
 * Holds typed handles to the dates and shops text views of a layout whose root is a LinearLayout.
 * The static bind looks up both children by id, in order, and either builds the binding or throws
 * naming the first id it could not find. getRoot hands back the root that bind was given.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class CampaignDatesAndShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView shops;

  /**
   * Private, so instances come only from bind, which has already checked that both views exist.
   */
  private CampaignDatesAndShopsBinding(@NonNull LinearLayout rootView, @NonNull TextView dates,
      @NonNull TextView shops) {
    this.rootView = rootView;
    this.dates = dates;
    this.shops = shops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignDatesAndShopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported: if both views are absent, the message names the dates
      // id.
      id = R.id.item_point_campaign_details_dates_and_shops_dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_details_dates_and_shops_shops;
      TextView shops = ViewBindings.findChildViewById(rootView, id);
      if (shops == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new CampaignDatesAndShopsBinding((LinearLayout) rootView, dates, shops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
