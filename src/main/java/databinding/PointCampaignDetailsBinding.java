/*
 * Holds the views of the point campaign details screen: the sync progress view, the top bar, the
 * details list and the tab layout. The screen's code gets them from inflate, which inflates the
 * fragment layout and passes the result to bind, or calls bind itself on a view it already has.
 * bind searches for the four views in a set order and creates the holder only after all of them
 * are found. The first one missing ends binding with an exception that carries its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.fragment_point_campaign_details: a FrameLayout root holding syncProgress, topBar, campaignDetails, fragmentQuadaToDetailsTabLayout.
 */
public final class PointCampaignDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView syncProgress;

  @NonNull
  public final com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView topBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView campaignDetails;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentQuadaToDetailsTabLayout;

  private PointCampaignDetailsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView syncProgress, @NonNull com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView topBar, @NonNull androidx.recyclerview.widget.RecyclerView campaignDetails, @NonNull com.google.android.material.tabs.TabLayout fragmentQuadaToDetailsTabLayout) {
    this.rootView = rootView;
    this.syncProgress = syncProgress;
    this.topBar = topBar;
    this.campaignDetails = campaignDetails;
    this.fragmentQuadaToDetailsTabLayout = fragmentQuadaToDetailsTabLayout;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only provides layout params. Attachment
    // then depends on attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_point_campaign_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointCampaignDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup: syncProgress, topBar, campaignDetails, fragmentQuadaToDetailsTabLayout. id
    // is updated before each one, so if for example campaignDetails is absent, the break leaves
    // its ID in id and the tab layout is never searched for.
    missingId: {
      id = R.id.syncProgress;
      com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.topBar;
      com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.campaignDetails;
      androidx.recyclerview.widget.RecyclerView campaignDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetails == null) {
        break missingId;
      }

      id = R.id.fragmentQuadaToDetailsTabLayout;
      com.google.android.material.tabs.TabLayout fragmentQuadaToDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuadaToDetailsTabLayout == null) {
        break missingId;
      }

      // Casting requires the fragment layout's root to be a FrameLayout; any other root type
      // throws here.
      return new PointCampaignDetailsBinding((android.widget.FrameLayout) rootView, syncProgress, topBar, campaignDetails, fragmentQuadaToDetailsTabLayout);
    }
    // Reached only through a break. The exception message joins the fixed prefix with the resource
    // name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
