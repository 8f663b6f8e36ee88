/*
 * Wraps the show-history item layout, whose FrameLayout root holds one Button. Both inflate
 * methods converge on bind, which requires that Button and throws a NullPointerException naming
 * its id when it is absent.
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
 * Binding for R.layout.item_extended_point_campaign_show_history: a FrameLayout root holding itemQuadaToShowHistoryButton.
 */
public final class ItemExtendedPointCampaignShowHistoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.Button itemQuadaToShowHistoryButton;

  private ItemExtendedPointCampaignShowHistoryBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.Button itemQuadaToShowHistoryButton) {
    this.rootView = rootView;
    this.itemQuadaToShowHistoryButton = itemQuadaToShowHistoryButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignShowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignShowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added below only when attachToParent is true; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_show_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignShowHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToShowHistoryButton;
      // The lookup result is typed as Button, so the view under this id is expected to be a Button
      // or a subclass.
      android.widget.Button itemQuadaToShowHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToShowHistoryButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; binding a view of another type throws ClassCastException
      // here.
      return new ItemExtendedPointCampaignShowHistoryBinding((android.widget.FrameLayout) rootView, itemQuadaToShowHistoryButton);
    }
    // Runs only after the lookup above failed, with id still set to the button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
