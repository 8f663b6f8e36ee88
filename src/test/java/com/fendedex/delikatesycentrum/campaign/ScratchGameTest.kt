/*
 * Exercises the scratch game at three levels: the game view model driven by a repository, the
 * mapping of a lost game to its loser state, and the game view itself. play() gives a new view
 * model its repository and attaches empty observers so both live values stay active. It then
 * advances the main looper by one second so posted work runs. One test uses the repository that
 * the factory creates. Another uses a dynamic proxy that answers each repository method by name.
 * The view test lays out six fields and scratches the cover with synthetic touches.
 */
package com.fendedex.delikatesycentrum.campaign

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.lifecycle.SavedStateHandle
import app.events.Outcome.OutcomeFlagged
import app.scratch2.ScratchRepository
import app.scratchcard.ScratchCardField
import app.scratchcard.model.ScratchCardGame
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardDraw
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.fendedex.delikatesycentrum.models.scratchcard.SmallGoldBarAwardImpl
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard.ScratchCardGameView
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod
import com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchGameState
import com.fendedex.delikatesycentrum.views.pages.scratch.game.ScratchV3GameViewModel
import com.fendedex.delikatesycentrum.views.pages.scratch.game.toLoserState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.Duration

/** The scratch-card game: the repository the app hands out, the game view model, its states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScratchGameTest {

    private fun play(repo: ScratchRepository): ScratchV3GameViewModel {
        val viewModel = ScratchV3GameViewModel(SavedStateHandle())
        // The repository is assigned before any observer is attached.
        viewModel.repo = repo
        viewModel.gameState.observeForever {}
        viewModel.hasAcceptedRegulations.observeForever {}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return viewModel
    }

    @Test
    fun withoutAnOpenCampaignTheGameAsksForTheRegulations() {
        // With the factory's repository the regulations are reported as not accepted.
        assertEquals(false, play(ScratchRepository.FACTORY.create()).hasAcceptedRegulations.value)
    }

    @Test
    fun aWinningDrawShowsThreeWinningFieldsOfSix() {
        val award = SmallGoldBarAwardImpl(id = "gold")
        // Each repository method is matched by name to a fixed winning result, and any other
        // method returns null. The draw wins award "gold", and saveDraw returns that same award
        // instance.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScratchRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "fetchScratchPeriods" -> LoadState.Success(true)
                "scratchCardWithDraw" -> LoadState.Success(ScratchCard(ScratchCardType.NORMAL))
                "fetchScratchCardsForId" -> LoadState.Success(ScratchCardDraw.Win("gold"))
                "saveDraw" -> LoadState.Success(listOf(award))
                "getCurrentPeriod" -> ScratchPeriod.AVAILABLE
                "markScratchCardUsed" -> LoadState.Success(listOf("next card"))
                else -> null
            }
        } as ScratchRepository

        val viewModel = play(repo)
        val game = viewModel.gameState.value as ScratchGameState.GameState

        val fields = game.gameViewConfig.fields
        assertEquals(6, fields.size)
        // Exactly three of the six fields are won, and each must carry the very instance that
        // saveDraw returned, checked with ===, not an equal copy.
        assertEquals(3, fields.count { it is ScratchCardField && it.won && it.award === award })
        assertEquals(true, game.hasPrize)
        // Scratching the card moves the state from the game to the winner state.
        viewModel.onCardScratched()
        assertEquals(true, viewModel.gameState.value is ScratchGameState.WinnerState)
    }

    @Test
    fun aLostCardOffersAnotherOneOnlyWhileCardsAreLeft() {
        fun lost(cardsLeft: Int, awardLeft: Boolean?) =
            toLoserState(ScratchCardGame(true, cardsLeft, null, emptyList(), 3, awardLeft)).config

        // With 2 cards left the footer asks the player to try another card and both actions are
        // enabled. With 0 cards left and no award left, the footer reports that no scratches
        // remain and the third action is disabled.
        val cardsLeft = lost(2, null)
        assertEquals(R.string.scratch_v3_card_try_another_one, cardsLeft.footerText)
        assertEquals(
            OutcomeFlagged.OutcomeFlaggedEnabledFirst.INSTANCE to OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE,
            cardsLeft.actionsNavEvents
        )
        val nothingLeft = lost(0, false)
        assertEquals(R.string.scratch_card_no_more_scratches, nothingLeft.footerText)
        assertEquals(
            OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE to OutcomeFlagged.OutcomeFlaggedDisabledThird.INSTANCE,
            nothingLeft.actionsNavEvents
        )
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGameViewLaysTheFieldsOutUnderACoverThatTouchesScratch() {
        val view = ScratchCardGameView(RuntimeEnvironment.getApplication(), null)
        var scratched = 0
        // Fields are named "0" to "5", and those with an index below 3 are marked won.
        val fields = List(6) { ScratchCardField("$it", it < 3, SmallGoldBarAwardImpl(id = "gold")) }
        view.startGame(ScratchCardGameView.Config(3, 3, fields), object : ScratchCardGameView.CardScratchedListener {
            override fun onCardScratched() {
                scratched++
            }
        })

        val grid = view.findViewById<GridLayout>(R.id.grid_layout)
        assertEquals(6, grid.childCount)
        assertEquals(3, grid.columnCount)
        assertEquals(View.VISIBLE, grid.visibility)
        // The cover is the first child of the overlay wrapper. It is sized to the grid's measured
        // width and height, so it hides every field.
        val cover = view.findViewById<FrameLayout>(R.id.view_scratch_overlay_wrapper).getChildAt(0)
        assertEquals(grid.measuredWidth to grid.measuredHeight, cover.layoutParams.width to cover.layoutParams.height)
        var touches = 0
        // One down, move and up stroke passes each event on, so touches reaches 3. The stroke
        // clears too little of the cover, so scratched stays 0.
        view.propagateTouchEvent = { touches++ }
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50f, 50f, 0))
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50f, 50f, 0))
        assertEquals(3 to 0, touches to scratched)
        // Sweeping the whole cover clears it: the card counts as scratched when the finger lifts.
        for (y in 0..cover.layoutParams.height step 4) {
            cover.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 0f, y.toFloat(), 0))
            cover.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, cover.layoutParams.width.toFloat(), y.toFloat(), 0))
        }
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(1, scratched)

        // Stopping the game removes all six fields and makes the grid invisible.
        view.stopGame()
        assertEquals(0, grid.childCount)
        assertEquals(View.INVISIBLE, grid.visibility)
    }
}
