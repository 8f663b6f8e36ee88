/*
 * Binds a RelativeLayout root containing one RecyclerView. bind looks the RecyclerView up by
 * module_point_campaign_brand_adapter and throws a NullPointerException naming that id when it is
 * absent. Otherwise it casts the root and returns both views.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToBrandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moduleCampaignBrandAdapter;

  private QuadaToBrandsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView moduleCampaignBrandAdapter) {
    this.rootView = rootView;
    this.moduleCampaignBrandAdapter = moduleCampaignBrandAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToBrandsBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    missingId: {
      // The field is named moduleCampaignBrandAdapter but is read from the
      // module_point_campaign_brand_adapter id; renaming either one does not change the other.
      id = R.id.module_point_campaign_brand_adapter;
      RecyclerView moduleCampaignBrandAdapter = ViewBindings.findChildViewById(rootView, id);
      if (moduleCampaignBrandAdapter == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the child is found.
      return new QuadaToBrandsBinding((RelativeLayout) rootView, moduleCampaignBrandAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
