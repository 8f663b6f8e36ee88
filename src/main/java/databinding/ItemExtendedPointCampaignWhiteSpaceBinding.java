/*
 * Binds the white space item layout, which has no child views to resolve. The holder keeps only
 * the FrameLayout root, and bind checks just that the root is non-null before casting it.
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
 * Binding for R.layout.item_extended_point_campaign_white_space: the root view alone.
 */
public final class ItemExtendedPointCampaignWhiteSpaceBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ItemExtendedPointCampaignWhiteSpaceBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignWhiteSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignWhiteSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only when attachToParent is true; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_white_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignWhiteSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labelled block. A null root is reported directly, with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast expects a FrameLayout; any other root type throws ClassCastException.
    return new ItemExtendedPointCampaignWhiteSpaceBinding((android.widget.FrameLayout) rootView);
  }
}
