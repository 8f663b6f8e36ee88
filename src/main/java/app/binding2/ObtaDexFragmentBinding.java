/*
 * Maps a ConstraintLayout screen to typed references for its navigation bar, empty-data text, list
 * and sync progress view. bind finds each one beneath the given root in a fixed order and builds
 * the holder only when all four are found. The first absent view stops the search and becomes a
 * NullPointerException carrying that view's resource name. The fields point at the live views, so
 * changes made through them show on screen.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class ObtaDexFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TopNavBarTextView navBar;

  @NonNull
  public final TextView noDataInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SyncProgressView syncProgressView;

  private ObtaDexFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TopNavBarTextView navBar, @NonNull TextView noDataInfo,
      @NonNull RecyclerView recycler, @NonNull SyncProgressView syncProgressView) {
    this.root = root;
    this.navBar = navBar;
    this.noDataInfo = noDataInfo;
    this.recycler = recycler;
    this.syncProgressView = syncProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtaDexFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_point_campaign_list_navbar;
      TopNavBarTextView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.fragment_point_campaign_list_no_data_info;
      TextView noDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (noDataInfo == null) {
        break missingId;
      }

      id = R.id.fragment_point_campaign_list_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Worked case: if the recycler is found but this view is not, id was last set on this line,
      // so the message names this id and not any earlier one.
      id = R.id.fragment_point_campaign_list_sync_progress_view;
      SyncProgressView syncProgressView = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing id is reported before a
      // wrong root type would raise ClassCastException.
      return new ObtaDexFragmentBinding((ConstraintLayout) rootView, navBar, noDataInfo,
          recycler, syncProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
