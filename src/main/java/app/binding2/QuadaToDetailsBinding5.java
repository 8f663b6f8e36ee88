/*
 * Binds a campaign detail item with a ConstraintLayout root: a barrier, two nested containers, a
 * title, several text views for completion, timing and currency information, and two gauge views,
 * one of them a background. bind resolves the barrier id through the imported R class and every
 * other id through a fully qualified R of another package. It searches all fifteen children in
 * turn and builds the object only once each is found. The first absent child stops the search, and
 * its resource name goes into a NullPointerException; a root that is not a ConstraintLayout fails
 * the final cast.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvarel.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class QuadaToDetailsBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing itself; its position follows the views it
   * references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout completionContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView actionEnds;

  @NonNull
  public final TextView actionEndsTimer;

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

  @NonNull
  public final TextView currencyHeader;

  @NonNull
  public final TextView currencyStatus;

  /**
   * gauge and gaugeBackground share a type and differ only by id, so their order in the
   * constructor call must match the fields.
   */
  @NonNull
  public final CustomGauge gauge;

  @NonNull
  public final CustomGauge gaugeBackground;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from the lookup order in bind. With ten TextView parameters, an
   * argument moved by one place still compiles and silently binds the wrong view.
   */
  private QuadaToDetailsBinding5(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout completionContainer,
      @NonNull ConstraintLayout infoContainer, @NonNull TextView actionEnds,
      @NonNull TextView actionEndsTimer, @NonNull TextView completionInfoBottom,
      @NonNull TextView completionInfoMid, @NonNull TextView completionInfoMidLeft,
      @NonNull TextView completionInfoMidRight, @NonNull TextView completionInfoTop,
      @NonNull TextView currencyHeader, @NonNull TextView currencyStatus,
      @NonNull CustomGauge gauge, @NonNull CustomGauge gaugeBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.completionContainer = completionContainer;
    this.infoContainer = infoContainer;
    this.actionEnds = actionEnds;
    this.actionEndsTimer = actionEndsTimer;
    this.completionInfoBottom = completionInfoBottom;
    this.completionInfoMid = completionInfoMid;
    this.completionInfoMidLeft = completionInfoMidLeft;
    this.completionInfoMidRight = completionInfoMidRight;
    this.completionInfoTop = completionInfoTop;
    this.currencyHeader = currencyHeader;
    this.currencyStatus = currencyStatus;
    this.gauge = gauge;
    this.gaugeBackground = gaugeBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToDetailsBinding5 bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the first missing child. For example,
    // it holds the gauge background's id when every view through the gauge was found.
    int id;
    missingId: {
      // The barrier id is taken from the Melvarel SDK's resources.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The fully qualified name is needed because the import binds the simple name R to the other
      // package's class.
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

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_action_currency_header;
      TextView currencyHeader = ViewBindings.findChildViewById(rootView, id);
      if (currencyHeader == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_action_currency_status;
      TextView currencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (currencyStatus == null) {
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

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_user_data_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookups above; the currency views found
      // fourth and fifth are passed near the end.
      return new QuadaToDetailsBinding5((ConstraintLayout) rootView, barrier,
          completionContainer, infoContainer, actionEnds, actionEndsTimer, completionInfoBottom,
          completionInfoMid, completionInfoMidLeft, completionInfoMidRight, completionInfoTop,
          currencyHeader, currencyStatus, gauge, gaugeBackground, title);
    }
    // Converts whichever id stopped the search into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
