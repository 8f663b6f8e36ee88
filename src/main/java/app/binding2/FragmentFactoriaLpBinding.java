/*
 * Binds a layout whose root is a MotionLayout holding text views, three buttons, a scroll view, a
 * RecyclerView, a barrier, a button container and several plain views. inflate builds the view
 * tree from the fragment_factoria_lp_not_participating_user layout, adds it to the parent only on
 * request, and then passes it to bind. bind searches seventeen children in field order and throws
 * on the first absent one, naming it. motionLayout is not looked up; it is the root itself.
 * Callers then work with the public fields and getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class FragmentFactoriaLpBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView actionPeriodTextView;

  @NonNull
  public final TextView actionRegulationsTextView;

  @NonNull
  public final TextView areYouReadyForAdventureTextView;

  @NonNull
  public final View bottomBarShadow;

  /**
   * Typed as a plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View bottomGuideline;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView close;

  @NonNull
  public final Button contrainerJoinToActionButton;

  @NonNull
  public final Button discardJoinToActionAndLeavePageButton;

  @NonNull
  public final Button joinToActionButton;

  /**
   * The same object as rootView; bind assigns it by casting the root, so it can never be reported
   * missing.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View roundedRectBackgroundView;

  @NonNull
  public final TextView rulesAreSimpleTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Barrier step4Barrier;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topArrowImageView;

  private FragmentFactoriaLpBinding(@NonNull MotionLayout rootView,
      @NonNull TextView actionPeriodTextView, @NonNull TextView actionRegulationsTextView,
      @NonNull TextView areYouReadyForAdventureTextView, @NonNull View bottomBarShadow,
      @NonNull View bottomGuideline, @NonNull ConstraintLayout buttonContainer,
      @NonNull TextView close, @NonNull Button contrainerJoinToActionButton,
      @NonNull Button discardJoinToActionAndLeavePageButton, @NonNull Button joinToActionButton,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull View roundedRectBackgroundView, @NonNull TextView rulesAreSimpleTextView,
      @NonNull NestedScrollView scrollView, @NonNull Barrier step4Barrier,
      @NonNull TextView titleTextView, @NonNull ImageView topArrowImageView) {
    this.rootView = rootView;
    this.actionPeriodTextView = actionPeriodTextView;
    this.actionRegulationsTextView = actionRegulationsTextView;
    this.areYouReadyForAdventureTextView = areYouReadyForAdventureTextView;
    this.bottomBarShadow = bottomBarShadow;
    this.bottomGuideline = bottomGuideline;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.contrainerJoinToActionButton = contrainerJoinToActionButton;
    this.discardJoinToActionAndLeavePageButton = discardJoinToActionAndLeavePageButton;
    this.joinToActionButton = joinToActionButton;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.roundedRectBackgroundView = roundedRectBackgroundView;
    this.rulesAreSimpleTextView = rulesAreSimpleTextView;
    this.scrollView = scrollView;
    this.step4Barrier = step4Barrier;
    this.titleTextView = titleTextView;
    this.topArrowImageView = topArrowImageView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if scroll_view is absent, the thirteen lookups before it succeeded, the message
   * names scroll_view, and step_4_barrier, title_text_view and top_arrow_image_view are never
   * searched.
   */
  @NonNull
  public static FragmentFactoriaLpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.action_period_text_view;
      TextView actionPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionPeriodTextView == null) {
        break missingId;
      }

      id = R.id.action_regulations_text_view;
      TextView actionRegulationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionRegulationsTextView == null) {
        break missingId;
      }

      id = R.id.are_you_ready_for_adventure_text_view;
      TextView areYouReadyForAdventureTextView = ViewBindings.findChildViewById(rootView, id);
      if (areYouReadyForAdventureTextView == null) {
        break missingId;
      }

      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      View bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contrainer_join_to_action_button;
      Button contrainerJoinToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (contrainerJoinToActionButton == null) {
        break missingId;
      }

      id = R.id.discard_join_to_action_and_leave_page_button;
      Button discardJoinToActionAndLeavePageButton = ViewBindings.findChildViewById(rootView, id);
      if (discardJoinToActionAndLeavePageButton == null) {
        break missingId;
      }

      id = R.id.join_to_action_button;
      Button joinToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (joinToActionButton == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a MotionLayout throws
      // ClassCastException here even if recycler_view or a later child is also absent.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rounded_rect_background_view;
      View roundedRectBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectBackgroundView == null) {
        break missingId;
      }

      id = R.id.rules_are_simple_text_view;
      TextView rulesAreSimpleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rulesAreSimpleTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_4_barrier;
      Barrier step4Barrier = ViewBindings.findChildViewById(rootView, id);
      if (step4Barrier == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_arrow_image_view;
      ImageView topArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (topArrowImageView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as motionLayout.
      return new FragmentFactoriaLpBinding((MotionLayout) rootView, actionPeriodTextView,
          actionRegulationsTextView, areYouReadyForAdventureTextView, bottomBarShadow,
          bottomGuideline, buttonContainer, close, contrainerJoinToActionButton,
          discardJoinToActionAndLeavePageButton, joinToActionButton, motionLayout, recyclerView,
          roundedRectBackgroundView, rulesAreSimpleTextView, scrollView, step4Barrier, titleTextView,
          topArrowImageView);
    }
    // Reached only through a break, so id holds the id of the one child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds and binds the layout in one call. parent is marked Nullable, but when attachToParent is
   * true it is dereferenced, so in that case it must be non-null.
   */
  @NonNull
  public static FragmentFactoriaLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root, while false makes
    // the call return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_factoria_lp_not_participating_user, parent, false);
    // Attaching by hand here, instead of through the inflater, keeps the returned view as the
    // layout's own root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }
}
