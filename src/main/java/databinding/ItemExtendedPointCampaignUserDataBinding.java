/*
 * Binds the user data item layout, the largest here. Under its FrameLayout root it holds nine
 * TextViews and one gauge view, covering the header, completion info, progress units, currency and
 * remaining time. inflate builds the tree unattached, adds it to a parent on request, and passes
 * it to bind. bind resolves the ten ids one by one in field order and stops at the first that is
 * missing. A single labelled exit then reports that id, so the exception names the first missing
 * view in this order, not every missing one.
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
 * Binding for R.layout.item_extended_point_campaign_user_data: a FrameLayout root holding itemQuadaToUserDataHeader, itemQuadaToUserDataCompletionInfoLabel, itemQuadaToUserDataGauge, itemQuadaToUserDataCompletionInfoSeparator, itemQuadaToUserDataProgressUnits, itemQuadaToUserDataCompletionInfoMidRight, itemQuadaToUserDataCompletionInfoMidLeft, itemQuadaToUserDataActionCurrencyHeader, itemQuadaToUserDataActionCurrencyStatus, itemQuadaToUserDataTimeLeft.
 */
public final class ItemExtendedPointCampaignUserDataBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataHeader;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataCompletionInfoLabel;

  /**
   * Unlike the other fields, this one has a custom gauge type from an external library rather than
   * a platform widget. The view in the layout under this id must be an instance of that class.
   */
  @NonNull
  public final pl.pawelkleczkowski.customgauge.CustomGauge itemQuadaToUserDataGauge;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataCompletionInfoSeparator;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataProgressUnits;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataCompletionInfoMidRight;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataCompletionInfoMidLeft;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataActionCurrencyHeader;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataActionCurrencyStatus;

  @NonNull
  public final android.widget.TextView itemQuadaToUserDataTimeLeft;

  /**
   * Private and reached only from bind, after all ten lookups succeeded. The argument order must
   * match the field order used in bind, and because several parameters share the TextView type, a
   * swapped argument would still compile.
   */
  private ItemExtendedPointCampaignUserDataBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView itemQuadaToUserDataHeader, @NonNull android.widget.TextView itemQuadaToUserDataCompletionInfoLabel, @NonNull pl.pawelkleczkowski.customgauge.CustomGauge itemQuadaToUserDataGauge, @NonNull android.widget.TextView itemQuadaToUserDataCompletionInfoSeparator, @NonNull android.widget.TextView itemQuadaToUserDataProgressUnits, @NonNull android.widget.TextView itemQuadaToUserDataCompletionInfoMidRight, @NonNull android.widget.TextView itemQuadaToUserDataCompletionInfoMidLeft, @NonNull android.widget.TextView itemQuadaToUserDataActionCurrencyHeader, @NonNull android.widget.TextView itemQuadaToUserDataActionCurrencyStatus, @NonNull android.widget.TextView itemQuadaToUserDataTimeLeft) {
    this.rootView = rootView;
    this.itemQuadaToUserDataHeader = itemQuadaToUserDataHeader;
    this.itemQuadaToUserDataCompletionInfoLabel = itemQuadaToUserDataCompletionInfoLabel;
    this.itemQuadaToUserDataGauge = itemQuadaToUserDataGauge;
    this.itemQuadaToUserDataCompletionInfoSeparator = itemQuadaToUserDataCompletionInfoSeparator;
    this.itemQuadaToUserDataProgressUnits = itemQuadaToUserDataProgressUnits;
    this.itemQuadaToUserDataCompletionInfoMidRight = itemQuadaToUserDataCompletionInfoMidRight;
    this.itemQuadaToUserDataCompletionInfoMidLeft = itemQuadaToUserDataCompletionInfoMidLeft;
    this.itemQuadaToUserDataActionCurrencyHeader = itemQuadaToUserDataActionCurrencyHeader;
    this.itemQuadaToUserDataActionCurrencyStatus = itemQuadaToUserDataActionCurrencyStatus;
    this.itemQuadaToUserDataTimeLeft = itemQuadaToUserDataTimeLeft;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedPointCampaignUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedPointCampaignUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view; the manual addView below runs only when
    // attachToParent is true and requires a non-null parent then.
    View root = inflater.inflate(R.layout.item_extended_point_campaign_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedPointCampaignUserDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before looking it up, so whichever lookup fails, id already holds
      // that id when control leaves the block.
      id = R.id.itemQuadaToUserDataHeader;
      android.widget.TextView itemQuadaToUserDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataHeader == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataCompletionInfoLabel;
      android.widget.TextView itemQuadaToUserDataCompletionInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataCompletionInfoLabel == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataGauge;
      // The lookup result is assigned to the gauge type, so the view found under this id must be
      // that gauge class.
      pl.pawelkleczkowski.customgauge.CustomGauge itemQuadaToUserDataGauge = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataGauge == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataCompletionInfoSeparator;
      android.widget.TextView itemQuadaToUserDataCompletionInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataCompletionInfoSeparator == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataProgressUnits;
      android.widget.TextView itemQuadaToUserDataProgressUnits = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataProgressUnits == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataCompletionInfoMidRight;
      android.widget.TextView itemQuadaToUserDataCompletionInfoMidRight = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataCompletionInfoMidRight == null) {
        break missingId;
      }

      // MidRight is resolved before MidLeft, so if both are absent the message names MidRight.
      id = R.id.itemQuadaToUserDataCompletionInfoMidLeft;
      android.widget.TextView itemQuadaToUserDataCompletionInfoMidLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataCompletionInfoMidLeft == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataActionCurrencyHeader;
      android.widget.TextView itemQuadaToUserDataActionCurrencyHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataActionCurrencyHeader == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataActionCurrencyStatus;
      android.widget.TextView itemQuadaToUserDataActionCurrencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataActionCurrencyStatus == null) {
        break missingId;
      }

      id = R.id.itemQuadaToUserDataTimeLeft;
      // Last lookup. Example: if all nine earlier views are present and only this one is absent,
      // id holds the time-left id, and the message ends with its resource name.
      android.widget.TextView itemQuadaToUserDataTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemQuadaToUserDataTimeLeft == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemExtendedPointCampaignUserDataBinding((android.widget.FrameLayout) rootView, itemQuadaToUserDataHeader, itemQuadaToUserDataCompletionInfoLabel, itemQuadaToUserDataGauge, itemQuadaToUserDataCompletionInfoSeparator, itemQuadaToUserDataProgressUnits, itemQuadaToUserDataCompletionInfoMidRight, itemQuadaToUserDataCompletionInfoMidLeft, itemQuadaToUserDataActionCurrencyHeader, itemQuadaToUserDataActionCurrencyStatus, itemQuadaToUserDataTimeLeft);
    }
    // id is the first id in lookup order whose view was null; getResourceName turns it into the
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
