/*
 * Collects typed references to sixteen child views of an item whose root is a ConstraintLayout.
 * They are a barrier, two containers, nine text views for action, completion and title text, two
 * gauges, a history button and a separator. bind walks the ids one by one in field order, stops at
 * the first id that is not found, and throws with that id's resource name. Only when every lookup
 * succeeds does it pass all sixteen views to the private constructor. The root given to bind is
 * kept and returned by getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvarel.sdk.R;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class ItemQuadaToUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper with no content of its own, yet it is required, so a layout without it
   * fails bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Both containers are ConstraintLayouts found by id below the root; neither is the root itself.
   */
  @NonNull
  public final ConstraintLayout completionContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView actionCurrencyStatus;

  @NonNull
  public final TextView actionEnds;

  @NonNull
  public final TextView actionEndsTimer;

  /**
   * The five completion info text views (top, mid, mid-left, mid-right, bottom) each have their
   * own id and each is required, so the layout must define all five.
   */
  @NonNull
  public final TextView completionInfoBottom;

  @NonNull
  public final TextView completionInfoMid;

  @NonNull
  public final TextView completionInfoMidLeft;

  @NonNull
  public final TextView completionInfoMidRight;

  @NonNull
  public final TextView completionInfoTop;

  /**
   * gauge and gaugeBackground have the same type and differ only by id, so swapping their ids in
   * bind would compile and make the caller update the wrong gauge.
   */
  @NonNull
  public final CustomGauge gauge;

  @NonNull
  public final CustomGauge gaugeBackground;

  /**
   * Read from the same id field that QuadaToHistoryBinding2 looks up, so both bindings find this
   * button by one layout id.
   */
  @NonNull
  public final Button showHistoryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any widget carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * The argument order in bind must match this parameter list. Nine parameters are TextViews, so a
   * swap among them would still compile and silently bind the wrong text view.
   */
  private ItemQuadaToUserDataBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final ConstraintLayout completionContainer,
      @NonNull final ConstraintLayout infoContainer,
      @NonNull final TextView actionCurrencyStatus, @NonNull final TextView actionEnds,
      @NonNull final TextView actionEndsTimer, @NonNull final TextView completionInfoBottom,
      @NonNull final TextView completionInfoMid, @NonNull final TextView completionInfoMidLeft,
      @NonNull final TextView completionInfoMidRight, @NonNull final TextView completionInfoTop,
      @NonNull final CustomGauge gauge, @NonNull final CustomGauge gaugeBackground,
      @NonNull final Button showHistoryButton, @NonNull final TextView titleText,
      @NonNull final View separator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.completionContainer = completionContainer;
    this.infoContainer = infoContainer;
    this.actionCurrencyStatus = actionCurrencyStatus;
    this.actionEnds = actionEnds;
    this.actionEndsTimer = actionEndsTimer;
    this.completionInfoBottom = completionInfoBottom;
    this.completionInfoMid = completionInfoMid;
    this.completionInfoMidLeft = completionInfoMidLeft;
    this.completionInfoMidRight = completionInfoMidRight;
    this.completionInfoTop = completionInfoTop;
    this.gauge = gauge;
    this.gaugeBackground = gaugeBackground;
    this.showHistoryButton = showHistoryButton;
    this.titleText = titleText;
    this.separator = separator;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuadaToUserDataBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen lookups run in field order. If, for example, both gauges are absent, only the gauge
    // id is reported: the break happens at the first null, so the later gaugeBackground check
    // never runs.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_details_point_campaign_completion_container;
      ConstraintLayout completionContainer = ViewBindings.findChildViewById(rootView, id);
      if (completionContainer == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_action_currency_status;
      TextView actionCurrencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (actionCurrencyStatus == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_action_ends;
      TextView actionEnds = ViewBindings.findChildViewById(rootView, id);
      if (actionEnds == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_action_ends_timer;
      TextView actionEndsTimer = ViewBindings.findChildViewById(rootView, id);
      if (actionEndsTimer == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_completion_info_bottom;
      TextView completionInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoBottom == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_completion_info_mid;
      TextView completionInfoMid = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoMid == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_completion_info_mid_left;
      TextView completionInfoMidLeft = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoMidLeft == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_completion_info_mid_right;
      TextView completionInfoMidRight = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoMidRight == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_completion_info_top;
      TextView completionInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoTop == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_gauge;
      CustomGauge gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_gauge_bg;
      CustomGauge gaugeBackground = ViewBindings.findChildViewById(rootView, id);
      if (gaugeBackground == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_show_history;
      Button showHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryButton == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.separator_2;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all sixteen children were found.
      return new ItemQuadaToUserDataBinding((ConstraintLayout) rootView, barrier,
          completionContainer, infoContainer, actionCurrencyStatus, actionEnds, actionEndsTimer,
          completionInfoBottom, completionInfoMid, completionInfoMidLeft, completionInfoMidRight,
          completionInfoTop, gauge, gaugeBackground, showHistoryButton, titleText, separator);
    }
    // Runs only after a break, when id still holds the value from the failing lookup;
    // getResourceName expands it into a readable name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
