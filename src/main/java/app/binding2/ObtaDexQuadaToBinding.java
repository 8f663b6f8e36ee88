/*
 * Binds a LinearLayout root that holds many child views: text fields, images, two CustomGauge
 * views, several containers, two separators, a Barrier and a nested shadow layout. bind looks each
 * one up by ID in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. Only when all of them are found does it cast the root and build the
 * object. The shadow view is wrapped in its own ShadowBinding, so callers reach its contents
 * through headerTopShadow rather than through a raw View.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvarel.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class ObtaDexQuadaToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, yet it is looked up like an ordinary child, so the
   * layout must contain it under this ID or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final Button checkDetailsButton;

  /**
   * completionContainer and infoTextsContainer are ConstraintLayouts found by their own IDs,
   * separate from infoContainer; a lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout completionContainer;

  /**
   * Five completionInfo TextViews plus completionMsg each come from their own ID, so all six must
   * be present in the layout for bind to succeed.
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

  @NonNull
  public final TextView completionMsg;

  @NonNull
  public final TextView dates;

  /**
   * gauge and gaugeBg are both CustomGauge views from an external library and come from separate
   * IDs. The view under each ID must be a CustomGauge or a subclass, or the assignment fails.
   */
  @NonNull
  public final CustomGauge gauge;

  @NonNull
  public final CustomGauge gaugeBg;

  @NonNull
  public final TextView header;

  /**
   * Holds a ShadowBinding rather than a View, because bind wraps the found view with
   * ShadowBinding.bind before storing it.
   */
  @NonNull
  public final ShadowBinding headerTopShadow;

  /**
   * image has an ID with no number suffix, distinct from the numbered IDs behind image1, image2
   * and image3.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout infoTextsContainer;

  @NonNull
  public final TextView notLoggedInfo;

  /**
   * separator and separator2 are typed as plain View, so any view class under these IDs passes the
   * lookup and no cast can fail for them.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null and in exactly this order.
   */
  private ObtaDexQuadaToBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout infoContainer, @NonNull ImageView badge,
      @NonNull Button checkDetailsButton, @NonNull ConstraintLayout completionContainer,
      @NonNull TextView completionInfoBottom, @NonNull TextView completionInfoMid,
      @NonNull TextView completionInfoMidLeft, @NonNull TextView completionInfoMidRight,
      @NonNull TextView completionInfoTop, @NonNull TextView completionMsg, @NonNull TextView dates,
      @NonNull CustomGauge gauge, @NonNull CustomGauge gaugeBg, @NonNull TextView header,
      @NonNull ShadowBinding headerTopShadow, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ConstraintLayout infoTextsContainer, @NonNull TextView notLoggedInfo,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.infoContainer = infoContainer;
    this.badge = badge;
    this.checkDetailsButton = checkDetailsButton;
    this.completionContainer = completionContainer;
    this.completionInfoBottom = completionInfoBottom;
    this.completionInfoMid = completionInfoMid;
    this.completionInfoMidLeft = completionInfoMidLeft;
    this.completionInfoMidRight = completionInfoMidRight;
    this.completionInfoTop = completionInfoTop;
    this.completionMsg = completionMsg;
    this.dates = dates;
    this.gauge = gauge;
    this.gaugeBg = gaugeBg;
    this.header = header;
    this.headerTopShadow = headerTopShadow;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.infoTextsContainer = infoTextsContainer;
    this.notLoggedInfo = notLoggedInfo;
    this.separator = separator;
    this.separator2 = separator2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtaDexQuadaToBinding bind(@NonNull View rootView) {
    int id;
    // break missingId at the first failed lookup skips the return, and id still holds that
    // lookup's ID for the message built after the block.
    missingId: {
      // Only this ID comes from the imported R class of another package. Every ID below is written
      // with the app's own R class in full.
      id = R.id.barrier;
      // A null from ViewBindings.findChildViewById counts as a missing view here and in every lookup below. A view of the
      // wrong class fails the cast with ClassCastException instead of the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_check_details;
      Button checkDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (checkDetailsButton == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_container;
      ConstraintLayout completionContainer = ViewBindings.findChildViewById(rootView, id);
      if (completionContainer == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_info_bottom;
      TextView completionInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoBottom == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_info_mid;
      TextView completionInfoMid = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoMid == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_info_mid_left;
      TextView completionInfoMidLeft = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoMidLeft == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_info_mid_right;
      TextView completionInfoMidRight = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoMidRight == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_info_top;
      TextView completionInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (completionInfoTop == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_completion_msg;
      TextView completionMsg = ViewBindings.findChildViewById(rootView, id);
      if (completionMsg == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_gauge;
      CustomGauge gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_gauge_bg;
      CustomGauge gaugeBg = ViewBindings.findChildViewById(rootView, id);
      if (gaugeBg == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The shadow view is first checked for null like the others, and only then handed to
      // ShadowBinding.bind.
      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_header_top_shadow;
      View headerTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerTopShadow == null) {
        break missingId;
      }
      // ShadowBinding.bind runs before the remaining lookups, and anything it throws for its own
      // inner views leaves this method unchanged. A failure there is therefore raised even if a
      // later view is also missing.
      ShadowBinding binding_headerTopShadow = ShadowBinding.bind(headerTopShadow);

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_img_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_img_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_img_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_info_texts_container;
      ConstraintLayout infoTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTextsContainer == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_not_logged_info;
      TextView notLoggedInfo = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInfo == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_separator;
      // The lookup here is typed View, so only a null result can stop the binding at this step.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.item_point_campaign_list_point_campaign_text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another class passes all checks and then fails with ClassCastException. The arguments must
      // follow the constructor's parameter order. Many of them share the type TextView or
      // ImageView, so swapping two still compiles but wires each field to the wrong view.
      return new ObtaDexQuadaToBinding((LinearLayout) rootView, barrier,
          infoContainer, badge, checkDetailsButton, completionContainer, completionInfoBottom,
          completionInfoMid, completionInfoMidLeft, completionInfoMidRight, completionInfoTop,
          completionMsg, dates, gauge, gaugeBg, header, binding_headerTopShadow, image, image1,
          image2, image3, infoTextsContainer, notLoggedInfo, separator, separator2, text1, text2,
          text3);
    }
    // getResourceName turns the stored id into package:type/entry form. For example, a missing
    // dates view yields a message ending in id/item_point_campaign_list_point_campaign_dates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
