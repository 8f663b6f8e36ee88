/*
 * Wraps the inflated dates-and-shops item layout as a FrameLayout root plus the single TextView
 * found inside it. The two inflate methods both end in bind, and a caller may also pass an
 * existing view straight to bind. bind is the only caller of the private constructor, so every
 * instance holds non-null references to both views.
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
 * Binding for R.layout.item_extended_point_campaign_details_dates_and_shops: a FrameLayout root holding itemQuadaToDetailsDates.
 */
public final class ItemExtendedPointCampaignDetailsDatesAndShopsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToDetailsDates;

  private ItemExtendedPointCampaignDetailsDatesAndShopsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToDetailsDates) {
    this.rootView = rootView;
    this.itemQuadaToDetailsDates = itemQuadaToDetailsDates;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignDetailsDatesAndShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignDetailsDatesAndShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters. Attaching happens
    // just below and only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_details_dates_and_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignDetailsDatesAndShopsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuadaToDetailsDates;
      // If this lookup returns null, id still holds this resource id, and the code after the
      // labelled block names it in the exception.
      android.widget.TextView itemQuadaToDetailsDates = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToDetailsDates == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; a view of any other type passed to
      // bind fails here with ClassCastException.
      return new ItemExtendedPointCampaignDetailsDatesAndShopsBinding((android.widget.FrameLayout) rootView, itemQuadaToDetailsDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
