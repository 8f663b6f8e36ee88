/*
 * Turns an already inflated layout whose root is a ConstraintLayout into one object that holds
 * typed references to its child views, so callers reach each view through a field instead of
 * repeated lookups. The static bind method is the only way to build one. It searches for every
 * required id in a fixed order, stops at the first id it cannot find and throws a
 * NullPointerException naming that id. Otherwise it passes all the views it found to the private
 * constructor. The child with the dot id is not stored as a view; it is wrapped in a DotBinding.
 * Every field is final and set once, so a binding keeps pointing at the views that existed when
 * bind ran.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioDetailsBadge;
import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioInfoBoxView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.PrisaLioPriceBadgeView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.OmnibusPriceView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.TimerView;
import com.fendedex.delikatesycentrum.base.regulations_card.RegulationsCardViewUpdated;

import app.binding.DotBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatcherDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is not a public field and is reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is required: bind throws if its view is absent. Deleting a view from the
   * layout while keeping the field therefore breaks binding at runtime, not at compile time.
   */
  @NonNull
  public final PrisaLioDetailsBadge delicardLabel;

  @NonNull
  public final PrisaLioDetailsBadge priceLabel;

  @NonNull
  public final TextView closure;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final PrisaLioInfoBoxView notActiveInfo;

  @NonNull
  public final TextView omnibusClosure;

  @NonNull
  public final OmnibusPriceView omnibusView;

  @NonNull
  public final PrisaLioPriceBadgeView priceBadge;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RegulationsCardViewUpdated regulationCard;

  @NonNull
  public final View regulationPaddingBottom;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView subHeaderCounter;

  @NonNull
  public final TextView subHeaderMeasure;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final TextView close;

  @NonNull
  public final ConstraintLayout contentCard;

  /**
   * Nested binding built by DotBinding.bind from the child found under the dot id; that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final DotBinding dot;

  /**
   * The guidelines are bound like any other child, so removing one from the layout makes bind
   * throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineImageEnd;

  @NonNull
  public final Guideline guidelineImageStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final View viewContainerLayoutBelowShadow;

  /**
   * Only bind calls this constructor. Many parameters share a type (TextView, View, Guideline), so
   * two of them passed in swapped positions still compile and silently bind the wrong view. The
   * argument list in bind must follow this parameter order, which differs from the lookup order:
   * regulationPaddingBottom comes before separatorLine here but is looked up after timer.
   */
  private CatcherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrisaLioDetailsBadge delicardLabel, @NonNull PrisaLioDetailsBadge priceLabel,
      @NonNull TextView closure, @NonNull TextView description1, @NonNull TextView description2,
      @NonNull TextView description3, @NonNull TextView header,
      @NonNull ImageView headerBackground, @NonNull PrisaLioInfoBoxView notActiveInfo,
      @NonNull TextView omnibusClosure, @NonNull OmnibusPriceView omnibusView,
      @NonNull PrisaLioPriceBadgeView priceBadge, @NonNull TextView priceUnitView,
      @NonNull TextView priceView, @NonNull ImageView productImage,
      @NonNull RegulationsCardViewUpdated regulationCard, @NonNull View regulationPaddingBottom,
      @NonNull View separatorLine, @NonNull TextView subHeaderCounter,
      @NonNull TextView subHeaderMeasure, @NonNull TimerView timer, @NonNull TextView close,
      @NonNull ConstraintLayout contentCard, @NonNull DotBinding dot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineImageEnd,
      @NonNull Guideline guidelineImageStart, @NonNull Guideline guidelineStart,
      @NonNull ScrollView rootScroll, @NonNull View viewContainerLayoutBelowShadow) {
    this.rootView = rootView;
    this.delicardLabel = delicardLabel;
    this.priceLabel = priceLabel;
    this.closure = closure;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.header = header;
    this.headerBackground = headerBackground;
    this.notActiveInfo = notActiveInfo;
    this.omnibusClosure = omnibusClosure;
    this.omnibusView = omnibusView;
    this.priceBadge = priceBadge;
    this.priceUnitView = priceUnitView;
    this.priceView = priceView;
    this.productImage = productImage;
    this.regulationCard = regulationCard;
    this.regulationPaddingBottom = regulationPaddingBottom;
    this.separatorLine = separatorLine;
    this.subHeaderCounter = subHeaderCounter;
    this.subHeaderMeasure = subHeaderMeasure;
    this.timer = timer;
    this.close = close;
    this.contentCard = contentCard;
    this.dot = dot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineImageEnd = guidelineImageEnd;
    this.guidelineImageStart = guidelineImageStart;
    this.guidelineStart = guidelineStart;
    this.rootScroll = rootScroll;
    this.viewContainerLayoutBelowShadow = viewContainerLayoutBelowShadow;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout rather than the plain
   * View declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated view. Each lookup goes through ViewBindings.findChildViewById, which
   * searches the views beneath the root, not the root itself. rootView must be a ConstraintLayout,
   * or the cast in the final constructor call throws ClassCastException, and that happens only
   * after every lookup has succeeded.
   */
  @NonNull
  public static CatcherDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, so reaching
    // the return means every required view was found. Only the first missing id in lookup order is
    // reported: if both closure and timer are absent, only the closure id appears in the message.
    missingId: {
      id = R.id.catcher_details_badge_delicard_label;
      PrisaLioDetailsBadge delicardLabel = ViewBindings.findChildViewById(rootView, id);
      if (delicardLabel == null) {
        break missingId;
      }

      id = R.id.catcher_details_badge_price_label;
      PrisaLioDetailsBadge priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.catcher_details_closure;
      TextView closure = ViewBindings.findChildViewById(rootView, id);
      if (closure == null) {
        break missingId;
      }

      id = R.id.catcher_details_description_1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.catcher_details_description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.catcher_details_description_3;
      TextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.catcher_details_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.catcher_details_header_background;
      ImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.catcher_details_not_active_info;
      PrisaLioInfoBoxView notActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (notActiveInfo == null) {
        break missingId;
      }

      id = R.id.catcher_details_omnibus_closure;
      TextView omnibusClosure = ViewBindings.findChildViewById(rootView, id);
      if (omnibusClosure == null) {
        break missingId;
      }

      id = R.id.catcher_details_omnibus_view;
      OmnibusPriceView omnibusView = ViewBindings.findChildViewById(rootView, id);
      if (omnibusView == null) {
        break missingId;
      }

      id = R.id.catcher_details_price_badge;
      PrisaLioPriceBadgeView priceBadge = ViewBindings.findChildViewById(rootView, id);
      if (priceBadge == null) {
        break missingId;
      }

      id = R.id.catcher_details_price_unit_view;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      id = R.id.catcher_details_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.catcher_details_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.catcher_details_regulation_card;
      RegulationsCardViewUpdated regulationCard = ViewBindings.findChildViewById(rootView, id);
      if (regulationCard == null) {
        break missingId;
      }

      id = R.id.catcher_details_separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.catcher_details_sub_header_counter;
      TextView subHeaderCounter = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderCounter == null) {
        break missingId;
      }

      id = R.id.catcher_details_sub_header_measure;
      TextView subHeaderMeasure = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderMeasure == null) {
        break missingId;
      }

      id = R.id.catcher_details_timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.catcher_regulation_padding_bottom;
      View regulationPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (regulationPaddingBottom == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentCard;
      ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.dot;
      // The dot child is fetched as a plain View first, so a missing include is reported by this
      // method's own error path before any nested binding is attempted.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }
      // Runs before the remaining guideline, scroll and container lookups, so anything thrown
      // inside DotBinding.bind surfaces ahead of a missing view further down the list.
      DotBinding binding_dot = DotBinding.bind(dot);

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_image_end;
      Guideline guidelineImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImageEnd == null) {
        break missingId;
      }

      id = R.id.guideline_image_start;
      Guideline guidelineImageStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImageStart == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rootScroll;
      ScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.view_container_layout_below_shadow;
      View viewContainerLayoutBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerLayoutBelowShadow == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast here is where a root that is not a
      // ConstraintLayout fails.
      return new CatcherDetailsBinding((ConstraintLayout) rootView, delicardLabel, priceLabel,
          closure, description1, description2, description3, header, headerBackground, notActiveInfo,
          omnibusClosure, omnibusView, priceBadge, priceUnitView, priceView, productImage,
          regulationCard, regulationPaddingBottom, separatorLine, subHeaderCounter, subHeaderMeasure,
          timer, close, contentCard, binding_dot, guidelineEnd, guidelineImageEnd,
          guidelineImageStart, guidelineStart, rootScroll, viewContainerLayoutBelowShadow);
    }
    // Uses the root's Resources to turn the integer id into its full resource name, of the form
    // package:id/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
