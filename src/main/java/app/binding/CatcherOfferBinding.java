/*
 * Ties the views of the offer card layout to typed fields so callers reach each child without
 * repeated lookups. inflate builds the layout from R.layout.view_catcher_offer and always passes
 * the root to bind. bind looks up each of the nineteen required children by id, stopping at the
 * first one that is absent. It then either returns a binding whose fields are all non-null or
 * throws with that child's resource name. The constructor is private, so bind is the only way to
 * get an instance.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ids.ResourceIds;
import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioInfoBoxView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioPriceBadgeView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.SmallerTimerView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.TimerHeaderTileView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.TimerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required child. Fields are set once in the constructor and never
 * change, so a binding stays tied to the view tree it was built from.
 */
public final class CatcherOfferBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind. getRoot returns this exact object, and the layout's
   * other views live beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout beerClosure;

  @NonNull
  public final View beerClosureBackground;

  @NonNull
  public final View beerClosureWhite;

  @NonNull
  public final CardView cardView;

  /**
   * Two fields share the PrisaLioInfoBoxView type and differ only by the id they were found under:
   * catcher_offer_badge_conditional here and catcher_offer_badge_redeemed below.
   */
  @NonNull
  public final PrisaLioInfoBoxView infoBoxConditional;

  @NonNull
  public final PrisaLioInfoBoxView infoBoxRedeemed;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerHeader;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final FrameLayout offerImageContainer;

  @NonNull
  public final TextView offerLimit;

  @NonNull
  public final PrisaLioPriceBadgeView priceBadge;

  /**
   * Three timer fields of three different view classes come from three separate ids. A view of the
   * wrong class under one of those ids fails in bind.
   */
  @NonNull
  public final TimerView timerActive;

  @NonNull
  public final TimerHeaderTileView timerActiveTopLabel;

  @NonNull
  public final SmallerTimerView timerConditional;

  /**
   * The three Guidelines are looked up like any other view, so each must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final Guideline guidelineBadge;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTimer;

  @NonNull
  public final LinearLayout header;

  /**
   * Many parameters share a type: two Views, two PrisaLioInfoBoxViews, three TextViews and three
   * Guidelines. A swapped argument still compiles, so keep this order in step with the call in
   * bind.
   */
  private CatcherOfferBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout beerClosure, @NonNull final View beerClosureBackground,
      @NonNull final View beerClosureWhite, @NonNull final CardView cardView,
      @NonNull final PrisaLioInfoBoxView infoBoxConditional,
      @NonNull final PrisaLioInfoBoxView infoBoxRedeemed,
      @NonNull final TextView offerDescription, @NonNull final TextView offerHeader,
      @NonNull final ImageView offerImage, @NonNull final FrameLayout offerImageContainer,
      @NonNull final TextView offerLimit, @NonNull final PrisaLioPriceBadgeView priceBadge,
      @NonNull final TimerView timerActive,
      @NonNull final TimerHeaderTileView timerActiveTopLabel,
      @NonNull final SmallerTimerView timerConditional, @NonNull final Guideline guidelineBadge,
      @NonNull final Guideline guidelineStart, @NonNull final Guideline guidelineTimer,
      @NonNull final LinearLayout header) {
    // No checks happen here; the non-null guarantee comes from bind, which reaches the constructor
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.beerClosure = beerClosure;
    this.beerClosureBackground = beerClosureBackground;
    this.beerClosureWhite = beerClosureWhite;
    this.cardView = cardView;
    this.infoBoxConditional = infoBoxConditional;
    this.infoBoxRedeemed = infoBoxRedeemed;
    this.offerDescription = offerDescription;
    this.offerHeader = offerHeader;
    this.offerImage = offerImage;
    this.offerImageContainer = offerImageContainer;
    this.offerLimit = offerLimit;
    this.priceBadge = priceBadge;
    this.timerActive = timerActive;
    this.timerActiveTopLabel = timerActiveTopLabel;
    this.timerConditional = timerConditional;
    this.guidelineBadge = guidelineBadge;
    this.guidelineStart = guidelineStart;
    this.guidelineTimer = guidelineTimer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, because the root is
   * then added to it with addView.
   */
  @NonNull
  public static CatcherOfferBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater build layout params
    // suited to the parent's type. The root is attached only by the explicit addView below, if at
    // all.
    final View root = inflater.inflate(R.layout.view_catcher_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout missing a child fails the same way whether or not the
    // root was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast in the final return means a different root type
   * fails with ClassCastException, but only after all nineteen lookups succeed.
   */
  @NonNull
  public static CatcherOfferBinding bind(@NonNull final View rootView) {
    final LinearLayout beerClosure;
    final View beerClosureBackground;
    final View beerClosureWhite;
    final CardView cardView;
    final PrisaLioInfoBoxView infoBoxConditional;
    final PrisaLioInfoBoxView infoBoxRedeemed;
    final TextView offerDescription;
    final TextView offerHeader;
    final ImageView offerImage;
    final FrameLayout offerImageContainer;
    final TextView offerLimit;
    final PrisaLioPriceBadgeView priceBadge;
    final TimerView timerActive;
    final TimerHeaderTileView timerActiveTopLabel;
    final SmallerTimerView timerConditional;
    final Guideline guidelineBadge;
    final Guideline guidelineStart;
    final Guideline guidelineTimer;
    final LinearLayout header;
    // Updated before each lookup, so once a break leaves the block it holds the id of the first
    // missing view.
    int id;
    // Each null check breaks out of this labeled block. The success path returns from inside it,
    // so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in the field order shown, and the first absent id is the one reported. If both
      // card_view and header were missing, the message would name card_view, since it is tried
      // fourth and header last.
      id = ResourceIds.beer_closure;
      // findChildViewById is generic, and its result is cast to the variable's declared type. A
      // view of another class under this id raises ClassCastException instead of giving null.
      beerClosure = ViewBindings.findChildViewById(rootView, id);
      if (beerClosure == null) {
        break missingId;
      }

      id = ResourceIds.beer_closure_background;
      beerClosureBackground = ViewBindings.findChildViewById(rootView, id);
      if (beerClosureBackground == null) {
        break missingId;
      }

      id = ResourceIds.beerClosureWhite;
      beerClosureWhite = ViewBindings.findChildViewById(rootView, id);
      if (beerClosureWhite == null) {
        break missingId;
      }

      id = ResourceIds.card_view;
      cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Field names and ids differ here (infoBoxConditional is found under
      // catcher_offer_badge_conditional). Renaming a field leaves the lookup unchanged, and
      // changing an id in the layout requires changing it here.
      id = ResourceIds.catcher_offer_badge_conditional;
      infoBoxConditional = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxConditional == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_badge_redeemed;
      infoBoxRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxRedeemed == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_description;
      offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_header;
      offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_image;
      offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_image_container;
      offerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerImageContainer == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_limit;
      offerLimit = ViewBindings.findChildViewById(rootView, id);
      if (offerLimit == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_price_badge;
      priceBadge = ViewBindings.findChildViewById(rootView, id);
      if (priceBadge == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_timer_active;
      timerActive = ViewBindings.findChildViewById(rootView, id);
      if (timerActive == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_timer_active_top_label;
      timerActiveTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerActiveTopLabel == null) {
        break missingId;
      }

      id = ResourceIds.catcher_offer_timer_conditional;
      timerConditional = ViewBindings.findChildViewById(rootView, id);
      if (timerConditional == null) {
        break missingId;
      }

      id = ResourceIds.guideline_badge;
      guidelineBadge = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBadge == null) {
        break missingId;
      }

      id = ResourceIds.guideline_start;
      guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ResourceIds.guideline_timer;
      guidelineTimer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTimer == null) {
        break missingId;
      }

      id = ResourceIds.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbours share a type, so a swap
      // would compile and silently bind the wrong view.
      return new CatcherOfferBinding((ConstraintLayout) rootView, beerClosure,
          beerClosureBackground, beerClosureWhite, cardView, infoBoxConditional, infoBoxRedeemed,
          offerDescription, offerHeader, offerImage, offerImageContainer, offerLimit, priceBadge,
          timerActive, timerActiveTopLabel, timerConditional, guidelineBadge, guidelineStart,
          guidelineTimer, header);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to the resources.
    final String missingId = rootView.getResources().getResourceName(id);
    // A failure throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
