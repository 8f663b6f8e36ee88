/*
 * Binds a details screen rooted in a RelativeLayout: a RecyclerView, a sync progress view, a tab
 * layout and a top bar view. The bind method resolves them by id in that order and throws with the
 * resource name of the first id it does not find. The field names differ from the ids they are
 * read from, so a layout edit has to keep the ids, not the field names, in step with this class.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.FlexibleTabLayout;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SyncProgressView syncProgressView;

  @NonNull
  public final FlexibleTabLayout tabLayout;

  @NonNull
  public final TopNavBarTextView topBarView;

  private QuadaToDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SyncProgressView syncProgressView,
      @NonNull FlexibleTabLayout tabLayout, @NonNull TopNavBarTextView topBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.syncProgressView = syncProgressView;
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each field is filled from an id whose name does not match the field; for example, recyclerView
   * comes from fragment_extended_point_campaign_details. Renaming an id in the layout means
   * changing the matching line here. The root is cast to RelativeLayout, so a root of another type
   * fails only after all four lookups pass.
   */
  @NonNull
  public static QuadaToDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_extended_point_campaign_details;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_extended_point_campaign_details_sync_progress_view;
      SyncProgressView syncProgressView = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressView == null) {
        break missingId;
      }

      id = R.id.fragment_extended_point_campaign_details_tab_layout;
      FlexibleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_point_campaign_details_top_bar;
      TopNavBarTextView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new QuadaToDetailsBinding((RelativeLayout) rootView, recyclerView,
          syncProgressView, tabLayout, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
