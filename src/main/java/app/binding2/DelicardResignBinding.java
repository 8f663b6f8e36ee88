/*
 * Wraps the delicard resignation screen built on a MotionLayout: a scrollable content area, a
 * close label, resign and savings texts, two guidelines, and two nested bindings for included
 * sub-layouts. bind looks up every required child in a fixed order. For each of the two include
 * containers, it first finds the container view and then hands it to that sub-layout's own bind.
 * The root is cast to MotionLayout and the wrapper built only after all lookups succeed, while the
 * first missing id produces a NullPointerException naming it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DelicardResignBinding implements ViewBinding {
  private final MotionLayout rootLayout;

  public final View bottomBarShadow;

  public final TextView closeText;

  public final NestedScrollView contentScroll;

  public final CardView resignCard;

  public final Guideline endGuideline;

  /**
   * A sub-binding built from the view with id getNewDelicardContainer, not a raw view.
   */
  public final ImageSubtitleTitleBinding newDelicardContainer;

  public final TextView resignText;

  public final TextView savingsText;

  /**
   * A sub-binding built from the view with id showDelicardContainer.
   */
  public final DelicardBinding showDelicardContainer;

  public final Guideline startGuideline;

  public final TextView titleText;

  private DelicardResignBinding(@NonNull final MotionLayout rootLayout,
      @NonNull final View bottomBarShadow, @NonNull final TextView closeText,
      @NonNull final NestedScrollView contentScroll, @NonNull final CardView resignCard,
      @NonNull final Guideline endGuideline,
      @NonNull final ImageSubtitleTitleBinding newDelicardContainer,
      @NonNull final TextView resignText, @NonNull final TextView savingsText,
      @NonNull final DelicardBinding showDelicardContainer, @NonNull final Guideline startGuideline,
      @NonNull final TextView titleText) {
    this.rootLayout = rootLayout;
    this.bottomBarShadow = bottomBarShadow;
    this.closeText = closeText;
    this.contentScroll = contentScroll;
    this.resignCard = resignCard;
    this.endGuideline = endGuideline;
    this.newDelicardContainer = newDelicardContainer;
    this.resignText = resignText;
    this.savingsText = savingsText;
    this.showDelicardContainer = showDelicardContainer;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DelicardResignBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBarShadow;
      final View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      final TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // The content and title ids are taken from another package's R class, so the layout's
      // children must carry those ids.
      id = com.appsflyer.R.id.content;
      final NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.delicardResignContainer;
      final CardView resignCard = ViewBindings.findChildViewById(rootView, id);
      if (resignCard == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The include container is looked up as a plain View first, so a missing container is
      // reported by its id here before the nested bind runs against it.
      id = R.id.getNewDelicardContainer;
      final View getNewDelicardContainer = ViewBindings.findChildViewById(rootView, id);
      if (getNewDelicardContainer == null) {
        break missingId;
      }
      // The nested bind searches inside the container found above, so its lookups are scoped to
      // that sub-layout.
      final ImageSubtitleTitleBinding newDelicardContainer = ImageSubtitleTitleBinding.bind(getNewDelicardContainer);

      id = R.id.resign;
      final TextView resignText = ViewBindings.findChildViewById(rootView, id);
      if (resignText == null) {
        break missingId;
      }

      id = R.id.savings;
      final TextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      id = R.id.showDelicardContainer;
      final View showDelicardContainer = ViewBindings.findChildViewById(rootView, id);
      if (showDelicardContainer == null) {
        break missingId;
      }
      // The local name differs from the field, but the constructor stores this value in
      // showDelicardContainer.
      final DelicardBinding showDelicardBinding = DelicardBinding.bind(showDelicardContainer);

      id = R.id.startGuideline;
      final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The MotionLayout cast comes last, so a root of another type passes every lookup first and
      // then fails with ClassCastException.
      return new DelicardResignBinding((MotionLayout) rootView, bottomBarShadow, closeText,
          contentScroll, resignCard, endGuideline, newDelicardContainer, resignText, savingsText,
          showDelicardBinding, startGuideline, titleText);
    }
    // id still holds the lookup that failed; for example, if savings is absent, the message
    // carries the resource name of R.id.savings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
