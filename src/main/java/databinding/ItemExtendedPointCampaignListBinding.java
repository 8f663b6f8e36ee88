/*
 * Holds the list item layout: a FrameLayout root containing a RecyclerView and a nested
 * FrameLayout. Callers build it through inflate, which always ends in bind, or by binding an
 * already inflated view. bind resolves the two children by id before construction, so a holder
 * exists only when both are present.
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
 * Binding for R.layout.item_extended_point_campaign_list: a FrameLayout root holding itemObtaDexRecycler, itemObtaDexContainer.
 */
public final class ItemExtendedPointCampaignListBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemObtaDexRecycler;

  @NonNull
  public final android.widget.FrameLayout itemObtaDexContainer;

  private ItemExtendedPointCampaignListBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView itemObtaDexRecycler, @NonNull android.widget.FrameLayout itemObtaDexContainer) {
    this.rootView = rootView;
    this.itemObtaDexRecycler = itemObtaDexRecycler;
    this.itemObtaDexContainer = itemObtaDexContainer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. The parent still provides layout parameters, and
    // addView below adds the view only when attachToParent is true; a null parent with true
    // throws.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemObtaDexRecycler;
      // The RecyclerView is looked up first. If it is missing, the second lookup never runs and
      // the error names the recycler id.
      androidx.recyclerview.widget.RecyclerView itemObtaDexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemObtaDexRecycler == null) {
        break missingId;
      }

      id = R.id.itemObtaDexContainer;
      // Reached only when the recycler was found; a miss here leaves id on the container and jumps
      // past the return.
      android.widget.FrameLayout itemObtaDexContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemObtaDexContainer == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a FrameLayout; another root type raises
      // ClassCastException.
      return new ItemExtendedPointCampaignListBinding((android.widget.FrameLayout) rootView, itemObtaDexRecycler, itemObtaDexContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
