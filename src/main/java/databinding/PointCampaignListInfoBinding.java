/*
 * Binds the three info text views of the point campaign list info layout, under a FrameLayout
 * root. inflate creates the views and hands the root to bind, and bind can also wrap a view
 * inflated elsewhere. bind looks up info1, info2 and info3 in that order and builds the holder
 * only once all three are present. Otherwise it throws with the first missing ID's name.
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
 * Binding for R.layout.point_campaign_list_info: a FrameLayout root holding info1, info2, info3.
 */
public final class PointCampaignListInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView info1;

  @NonNull
  public final android.widget.TextView info2;

  @NonNull
  public final android.widget.TextView info3;

  private PointCampaignListInfoBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView info1, @NonNull android.widget.TextView info2, @NonNull android.widget.TextView info3) {
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCampaignListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCampaignListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. A null parent is acceptable unless attachToParent is
    // true, because the root is then added to it.
    View root = inflater.inflate(R.layout.point_campaign_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointCampaignListInfoBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search lets the code after this block report the failing view. If
    // info2 is missing, for instance, info3 is not searched for and the message names info2.
    missingId: {
      id = R.id.info1;
      android.widget.TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      android.widget.TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      android.widget.TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout.
      return new PointCampaignListInfoBinding((android.widget.FrameLayout) rootView, info1, info2, info3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
