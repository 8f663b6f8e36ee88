/*
 * Inflates and binds the scratch card game screen. Under a ConstraintLayout root it holds images,
 * texts, two guidelines, a group, a progress bar, the scratch view, a particle overlay, a
 * PlayerView and two nested layouts wrapped in their own bindings. inflate builds the tree from
 * the game layout and passes it to bind. bind resolves sixteen IDs in a fixed order and builds the
 * binding only when every one is found. The first absent ID ends the search with a
 * NullPointerException naming that resource, so IDs after it are not checked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard.ScratchCardGameView;
import com.fendedex.delikatesycentrum.views.pages.scratch.card.game.ParticleOverlayView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScratchCardGameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backgroundImage;

  /**
   * Nested binding for the buttons-and-text sub-layout. It is built from the view found under
   * buttons_and_text_view_layout.
   */
  public final ActionButtonsBinding buttonsAndTextBinding;

  public final TextView fingerHintText;

  public final ImageView fingerImage;

  /**
   * Group and the two Guideline fields are ConstraintLayout helpers that are Views, so they are
   * found by ID like the visible children.
   */
  public final Group gameGroup;

  public final TextView gameHintText;

  /**
   * Nested binding for the main award sub-layout. Its root is the view found under
   * main_award_layout.
   */
  public final AwardItemBinding mainAwardBinding;

  public final Guideline mapBorderBottomGuideline;

  public final Guideline mapBorderTopGuideline;

  public final ProgressBar progressBar;

  public final ScratchCardGameView scratchCardGameView;

  public final ParticleOverlayView particleOverlayView;

  public final ImageView scratchCardTryAgainImage;

  public final ImageView titleImage;

  public final TextView titleText;

  public final PlayerView videoView;

  private ScratchCardGameBinding(ConstraintLayout rootView,
      ImageView backgroundImage, ActionButtonsBinding buttonsAndTextBinding,
      TextView fingerHintText, ImageView fingerImage, Group gameGroup,
      TextView gameHintText, AwardItemBinding mainAwardBinding,
      Guideline mapBorderBottomGuideline, Guideline mapBorderTopGuideline,
      ProgressBar progressBar, ScratchCardGameView scratchCardGameView,
      ParticleOverlayView particleOverlayView,
      ImageView scratchCardTryAgainImage, ImageView titleImage,
      TextView titleText, PlayerView videoView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.buttonsAndTextBinding = buttonsAndTextBinding;
    this.fingerHintText = fingerHintText;
    this.fingerImage = fingerImage;
    this.gameGroup = gameGroup;
    this.gameHintText = gameHintText;
    this.mainAwardBinding = mainAwardBinding;
    this.mapBorderBottomGuideline = mapBorderBottomGuideline;
    this.mapBorderTopGuideline = mapBorderTopGuideline;
    this.progressBar = progressBar;
    this.scratchCardGameView = scratchCardGameView;
    this.particleOverlayView = particleOverlayView;
    this.scratchCardTryAgainImage = scratchCardTryAgainImage;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScratchCardGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the layout's own root rather than
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_scratch_v3_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so the break leaves it naming the one that failed. For
   * example, a layout lacking the particle overlay passes the first eleven lookups and throws with
   * id equal to R.id.scratch_card_particle_overlay.
   */
  public static ScratchCardGameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.buttons_and_text_view_layout;
      View buttonsAndTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAndTextView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before finger_hint is checked.
      // Anything it throws propagates uncaught and skips the remaining lookups.
      ActionButtonsBinding buttonsAndTextBinding = ActionButtonsBinding.bind(buttonsAndTextView);

      id = R.id.finger_hint;
      TextView fingerHintText = ViewBindings.findChildViewById(rootView, id);
      if (fingerHintText == null) {
        break missingId;
      }

      id = R.id.finger_image;
      ImageView fingerImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerImage == null) {
        break missingId;
      }

      id = R.id.game_group;
      Group gameGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameGroup == null) {
        break missingId;
      }

      id = R.id.game_hint_text_view;
      TextView gameHintText = ViewBindings.findChildViewById(rootView, id);
      if (gameHintText == null) {
        break missingId;
      }

      id = R.id.main_award_layout;
      View mainAwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAwardLayout == null) {
        break missingId;
      }
      // Like the buttons binding, this nested bind runs mid-search. A failure inside it stops the
      // method before the guidelines and later views are examined.
      AwardItemBinding mainAwardBinding = AwardItemBinding.bind(mainAwardLayout);

      id = R.id.map_border_bottom_guideline;
      Guideline mapBorderBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapBorderBottomGuideline == null) {
        break missingId;
      }

      id = R.id.map_border_top_guideline;
      Guideline mapBorderTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapBorderTopGuideline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scratch_card_game_view;
      ScratchCardGameView scratchCardGameView = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardGameView == null) {
        break missingId;
      }

      id = R.id.scratch_card_particle_overlay;
      ParticleOverlayView particleOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (particleOverlayView == null) {
        break missingId;
      }

      id = R.id.scratch_card_try_again;
      ImageView scratchCardTryAgainImage = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardTryAgainImage == null) {
        break missingId;
      }

      id = R.id.title_image_view;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last. A root of another type raises ClassCastException
      // only after the full search has succeeded.
      return new ScratchCardGameBinding((ConstraintLayout) rootView, backgroundImage,
          buttonsAndTextBinding, fingerHintText, fingerImage, gameGroup, gameHintText,
          mainAwardBinding, mapBorderBottomGuideline, mapBorderTopGuideline, progressBar,
          scratchCardGameView, particleOverlayView, scratchCardTryAgainImage, titleImage, titleText,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
