/*
 * Runs a scratch-card game screen by observing a view model's game state, loading flag and
 * regulation flag, and redrawing the screen for each change. bindState sets the title, game area,
 * award panel, try-again image, footer and video for the state and its config, then updateForState
 * starts the entry animation for a loss or a win. One ExoPlayer is built in onViewCreated and
 * loads the unfold video when a game state has a prize. It plays on the winner state and is
 * released with the binding in onDestroyView. Footer buttons send their outcome events to
 * navigate, which replays through the view model or changes pages.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.game

import app.scratch3.ScratchListener
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard.ScratchCardGameView
import app.events.ModEventListener
import app.events.Outcome as NavEvent
import com.fendedex.delikatesycentrum.views.pages.scratch.card.error.ScratchCardError
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import com.google.android.exoplayer2.ExoPlayer
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import app.binding2.ScratchCardGameBinding
import deeplink.NavigatorAccess
import app.core.AppNavDirections
import scratch2.ScratchConfig
import fonts.FontStyle
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import home.HomeScreens
import app.player.PlayerUtils
import scratch.AwardInfo
import scratch.ScratchGameFragmentBase
import scratch.ScratchV3ViewStateConfig
import scratch.bindActionButtons
import scratch.bindAwardInfo
import app.util.RichTextBuilder
import app.prefs.ResourceUtils
import app.prefs.setDurationAndDelay

class ScratchV3GameFragment : ScratchGameFragmentBase(), Listener, ScratchCardGameView.CardScratchedListener {
    private val viewModel: ScratchV3GameViewModel by viewModels()
    /**
     * Read by the gameState observer on every bindable state, so it must be assigned before the
     * first such state arrives or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * calls made while the view is gone do nothing.
     */
    private var binding: ScratchCardGameBinding? = null

    private var player: ExoPlayer? = null

    private fun initPlayer() {
        // With no context the player stays null, and every later player call is skipped.
        player = context?.let {
            ExoPlayer.Builder(it)
                .build()
        }
        binding?.videoView?.player = player
    }

    private fun playUnfoldVideo() {
        player?.apply {
            with(
                PlayerUtils
            ) {
                // First run loads the video, later runs rewind and replay it
                if (!hasMediaItems()) {
                    setRawResourceItem(
                        resId = R.raw.scratch_v3_map_unfold_video
                    )
                    // Prepares without starting; playback begins only when the WinnerState handler
                    // calls play.
                    this@apply.prepare()
                } else {
                    this@apply.seekTo(0L)
                    // Pausing after the rewind keeps a replayed video on its first frame until the
                    // next win starts it.
                    this@apply.pause()
                }
            }
        }
    }

    private fun releasePlayer() {
        player?.release()
        // Cleared after release so no later call reaches a released player.
        player = null
    }

    private fun setupGameView(config: ScratchCardGameView.Config) {
        binding?.run {
            // Passing this fragment as the listener is what routes scratch completion to
            // onCardScratched.
            scratchCardGameView.startGame(
                config,
                this@ScratchV3GameFragment
            )
            // Comparing with true makes a null value count the same as unavailable, hiding the
            // overlay.
            if (ScratchConfig.particlesAvailable.get() == true) {
                particleOverlayView.visibility = View.VISIBLE
                // Touches on the card are forwarded to the overlay so particles spawn where the
                // user scratches.
                scratchCardGameView.propagateTouchEvent = particleOverlayView::spawnParticles
            } else {
                particleOverlayView.visibility = View.GONE
            }
        }

    }

    private fun setupSymbolsText() {
        // Joins two strings with a space, both bold at size 16 but in red and chocolate colours.
        RichTextBuilder.create(binding?.gameHintText)
            .appendFont(
                ResourceUtils.getString(R.string.scratch_v3_symbols_part_first),
                16,
                FontStyle.GOTHAM_BOLD,
                R.color.scratch_card_red
            )
            .appendSpace()
            .appendFont(
                ResourceUtils.getString(R.string.scratch_v3_symbols_part_second),
                16,
                FontStyle.GOTHAM_BOLD,
                R.color.chocolate
            )
            .applyWithLinks()
    }

    private fun animateTryAgain() {
        binding?.run {
            // One inflated fade animator is cloned for each target, because an animator holds a
            // single target.
            val alpha = AnimatorInflater.loadAnimator(
                requireContext(), R.animator.anim_alpha_from_0_to1
            ) as ObjectAnimator
            val scaleX =
                ObjectAnimator.ofFloat(scratchCardTryAgainImage, View.SCALE_X, 0f, 1f)
            val scaleY =
                ObjectAnimator.ofFloat(scratchCardTryAgainImage, View.SCALE_Y, 0f, 1f)
            // Title fade and both image scales run together; the footer fade starts only after
            // that group ends.
            AnimatorSet().apply {
                play(alpha.clone().apply {
                    target = titleText
                })
                    .with(scaleX)
                    .with(scaleY)
                    .before(alpha.clone().apply {
                        target = buttonsAndTextBinding.root
                    })
            }.start()
        }
    }

    private fun animateWinner() {
        binding?.run {
            val alpha = (AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.anim_alpha_from_0_to1
            ) as ObjectAnimator).apply {
                target = titleImage
                start()
            }
            // The award panel grows vertically while the title fades, using the 500 and 1000
            // passed to setDurationAndDelay.
            ObjectAnimator.ofFloat(mainAwardBinding.root, View.SCALE_Y, 0f, 1f)
                .setDurationAndDelay(500, 1000)
                .start()
            alpha.clone().apply {
                target = buttonsAndTextBinding.root
                // The footer fade waits 1500 ms so it follows the title and award animations.
                startDelay = 1500
                start()
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        // Posts a Refresh action to ScratchListener subscribers first, then returns the base
        // class's back-press result unchanged.
        Event.Bus.post(ScratchListener::class.java).onActionSelected(ScratchAction.Refresh)
        return super.handleBackPressed()
    }

    fun bindState(
        imageLoader: ImageLoader,
        viewState: ScratchGameState,
        config: ScratchV3ViewStateConfig,
        awardInfo: AwardInfo? = null
    ) {
        binding?.run {
            titleImage.visibility =
                if (config.titleImageDrawable != null) View.VISIBLE else View.GONE
            imageLoader.load(
                titleImage.context,
                titleImage,
                ImageRequest(image = ImageLoadValue(res = config.titleImageDrawable))
            )
            titleText.visibility =
                if (config.titleStringRes != null) View.VISIBLE else View.GONE
            config.titleStringRes?.let {
                titleText.setText(it)
            }
            // The card area shows only in GameState, and its horizontal scale is reset to 1
            // whenever it shows.
            gameGroup.visibility = if (viewState is ScratchGameState.GameState) View.VISIBLE else View.GONE
            if (gameGroup.isVisible) {
                scratchCardGameView.scaleX = 1f
            }
            // Views about to appear start collapsed so their entry animation can grow them
            mainAwardBinding.root.scaleY =
                if (mainAwardBinding.root.isVisible || viewState !is ScratchGameState.WinnerState)
                    1f else 0f
            // Scale is read before visibility changes. Example: a WinnerState arriving while the
            // panel is GONE gives scaleY 0, then the panel turns VISIBLE and animateWinner grows
            // it.
            mainAwardBinding.root.visibility =
                if (viewState is ScratchGameState.WinnerState) View.VISIBLE else View.GONE
            if (awardInfo != null) {
                mainAwardBinding.bindAwardInfo(imageLoader, awardInfo, this@ScratchV3GameFragment)
            }
            with(scratchCardTryAgainImage) {
                // Same rule as the award panel: the image starts at zero scale on both axes only
                // when a LoserState first reveals it.
                scaleX =
                    if (isVisible || viewState !is ScratchGameState.LoserState)
                        1f else 0f
                scaleY = scaleX
                visibility = if (viewState is ScratchGameState.LoserState) View.VISIBLE else View.GONE
            }
            // Alpha drops to 0 only when a hidden footer is about to show, so the later fade can
            // bring it in.
            buttonsAndTextBinding.root.alpha =
                if (buttonsAndTextBinding.root.isVisible
                    || !config.footerIsVisible
                ) 1f else 0f
            buttonsAndTextBinding.root.visibility =
                if (config.footerIsVisible) View.VISIBLE else View.GONE
            // Footer buttons report their outcome events to navigate.
            buttonsAndTextBinding.bindActionButtons(
                config.footerText,
                config.actionsNavEvents,
                ::navigate
            )
            videoView.visibility = if (viewState is ScratchGameState.WinnerState) View.VISIBLE else View.GONE
            // Animations start last, after every view's visibility and start scale are set.
            updateForState(viewState)
        }
    }

    fun navigate(
        navEvent: NavEvent
    ) {
        // Events not matched below do nothing.
        when {
            // Starts a new play without leaving the page.
            navEvent == NavEvent.OutcomeFlagged.OutcomeFlaggedEnabledFirst.INSTANCE -> viewModel.play()
            navEvent == NavEvent.OutcomeFlagged.OutcomeFlaggedDisabledFirst.INSTANCE
            || navEvent == NavEvent.OutcomeFlagged.OutcomeFlaggedDisabledSecond.INSTANCE -> {
                // Pops this page, then opens the landing page on the awards tab.
                NavigatorAccess.get().pop()
                NavigatorAccess.get().addPage(AppNavDirections.toScratchV3LPFragment(ScratchTab.AWARDS))
            }
            navEvent == NavEvent.OutcomeGroup.OutcomeGroupSecond.INSTANCE -> {
                viewModel.play()
            }
            navEvent == NavEvent.OutcomeNone.INSTANCE
            || navEvent == NavEvent.OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE
            || navEvent == NavEvent.OutcomeGroup.OutcomeGroupFirst.INSTANCE -> {
                // Only leaves this page.
                NavigatorAccess.get().pop()
            }
            navEvent == NavEvent.OutcomeFlagged.OutcomeFlaggedDisabledThird.INSTANCE -> {
                // Goes back first, then pops.
                NavigatorAccess.get().navigateBack()
                NavigatorAccess.get().pop()
            }
        }
    }

    fun updateForState(
        state: ScratchGameState
    ) {
        when (state) {
            is ScratchGameState.LoserState -> {
                // Only loss and win animate; every other state keeps the values bindState set.
                animateTryAgain()
            }
            is ScratchGameState.WinnerState -> {
                animateWinner()
            }
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScratchCardGameBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The game is stopped and the player detached from the view before release, while the
        // binding still exists.
        binding?.scratchCardGameView?.stopGame()
        binding?.videoView?.player = null
        releasePlayer()
        binding = null
        // Notifies ModEventListener subscribers through onMustDie once the view is gone.
        Event.Bus.post(ModEventListener::class.java).onMustDie()
    }

    override fun onCardScratched() {
        viewModel.onCardScratched()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hint text and player are set up before observers register, so the first delivered
        // state finds the player built.
        setupSymbolsText()
        initPlayer()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.gameState.observe(viewLifecycleOwner, Observer { present ->
            when (present) {
                is ScratchGameState.ErrorState -> {
                    // A missing error code falls back to UNKNOWN on the error page.
                    NavigatorAccess.get().addPage(
                        AppNavDirections.toScratchCardErrorFragment(present.error ?: ScratchCardError.UNKNOWN)
                    )
                }
                is ScratchGameState.GameState -> {
                    bindState(imageLoader, present, present.config)
                    // After binding, the card game starts with the config from this state.
                    setupGameView(present.gameViewConfig)
                    if (present.hasPrize){
                        // Only prize games load the video, ready for the win that may follow.
                        playUnfoldVideo()
                    }
                }
                is ScratchGameState.WinnerState -> {
                    bindState(imageLoader, present, present.config, present.award)
                    // Plays the video loaded during a prize GameState; with no media loaded there
                    // is nothing to show.
                    player?.play()
                }
                is ScratchGameState.LoserState -> {
                    bindState(imageLoader, present, present.config)
                }
                else -> {

                }
            }
        })
        viewModel.hasAcceptedRegulations.observe(viewLifecycleOwner, Observer { canPlay ->
            if (!canPlay) {
                // Leaves this page through OutcomeNone, which pops it, and opens the login page.
                navigate(NavEvent.OutcomeNone.INSTANCE)
                NavigatorAccess.get().addPage(HomeScreens.toLogin())
            }
        })
        // The progress bar follows the loading flag; the safe call skips updates once the binding
        // is cleared.
        viewModel.loading.observe(viewLifecycleOwner, Observer { present ->
            binding?.progressBar?.visibility = if (present) View.VISIBLE else View.GONE
        })
    }
}
