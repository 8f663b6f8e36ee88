/*
 * Binds a details screen whose RelativeLayout root holds a RecyclerView, a sync progress view, a
 * tab layout and a top bar text view. bind looks the four up by their
 * fragment_point_campaign_details ids, in that order. The first one not found ends the search and
 * is reported by name. The fields keep the fragmentQuadaToDetails names even though the ids
 * differ.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.FlexibleTabLayout;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class QuadaToDetailsBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentQuadaToDetails;

  @NonNull
  public final SyncProgressView fragmentQuadaToDetailsSyncProgressView;

  @NonNull
  public final FlexibleTabLayout fragmentQuadaToDetailsTabLayout;

  @NonNull
  public final TopNavBarTextView fragmentQuadaToDetailsTopBar;

  private QuadaToDetailsBinding2(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentQuadaToDetails,
      @NonNull SyncProgressView fragmentQuadaToDetailsSyncProgressView,
      @NonNull FlexibleTabLayout fragmentQuadaToDetailsTabLayout,
      @NonNull TopNavBarTextView fragmentQuadaToDetailsTopBar) {
    this.rootView = rootView;
    this.fragmentQuadaToDetails = fragmentQuadaToDetails;
    this.fragmentQuadaToDetailsSyncProgressView = fragmentQuadaToDetailsSyncProgressView;
    this.fragmentQuadaToDetailsTabLayout = fragmentQuadaToDetailsTabLayout;
    this.fragmentQuadaToDetailsTopBar = fragmentQuadaToDetailsTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToDetailsBinding2 bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    // Suppose all four children are present except the tab layout. Then id still holds
    // fragment_point_campaign_details_tab_layout when the break runs, so the message names that id
    // and the top bar is never searched.
    missingId: {
      id = R.id.fragment_point_campaign_details;
      RecyclerView fragmentQuadaToDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuadaToDetails == null) {
        break missingId;
      }

      id = R.id.fragment_point_campaign_details_sync_progress_view;
      // Custom view types such as SyncProgressView are matched by id only. A child with this id
      // but another class fails at this assignment with ClassCastException instead of the
      // missing-view error.
      SyncProgressView fragmentQuadaToDetailsSyncProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuadaToDetailsSyncProgressView == null) {
        break missingId;
      }

      id = R.id.fragment_point_campaign_details_tab_layout;
      FlexibleTabLayout fragmentQuadaToDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuadaToDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_point_campaign_details_top_bar;
      TopNavBarTextView fragmentQuadaToDetailsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuadaToDetailsTopBar == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes last, after every lookup has succeeded.
      return new QuadaToDetailsBinding2((RelativeLayout) rootView,
          fragmentQuadaToDetails, fragmentQuadaToDetailsSyncProgressView,
          fragmentQuadaToDetailsTabLayout, fragmentQuadaToDetailsTopBar);
    }
    // Reached only through a break from the labeled block; a successful bind returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
