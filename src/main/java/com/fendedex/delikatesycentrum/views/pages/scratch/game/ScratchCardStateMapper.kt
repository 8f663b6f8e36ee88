/*
 * Turns a ScratchCardGame into the screen states of the scratch card flow: the playable board, the
 * loser screen or the winner screen. The functions share no state. Each function reads only the
 * game it is passed. The winner mapper also reads the award it is passed, the user's gender from
 * UserUtils and localized strings. The loser and winner mappers each pick a pair of Outcome values
 * for the screen's two actions, based on how many scratch cards remain and what the award is.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.game

import app.events.Outcome

import app.scratchcard.model.ScratchCardGame

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.BigGoldBarAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.DiscountAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.OnePennyAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.SmallGoldBarAwardImpl
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard.ScratchCardGameView

import scratch.AwardInfo
import scratch.ScratchV3ViewStateConfig

import app.prefs.getLocalizedName
import app.prefs.ResourceUtils.getString

/**
 * Builds the playable board with a fixed 3-column grid. hasPrize is true only when the game
 * carries a non-null award.
 */
fun toGameState(game: ScratchCardGame): ScratchGameState.GameState {
    return ScratchGameState.GameState(
        config = ScratchV3ViewStateConfig(titleImageDrawable = R.drawable.scratch_v3_card_logo),
        gameViewConfig = ScratchCardGameView.Config(
            fieldsToWon = game.fieldsToWon,
            columnsCount = 3, // always 3 active items
            fields = game.fields,
        ),
        hasPrize = game.award != null,
    )
}

fun toLoserState(game: ScratchCardGame): ScratchGameState.LoserState {
    val titleRes = R.string.scratch_card_loser_title

    // Only exactly zero remaining cards shows the no-more-scratches footer. Any other count shows
    // the try-another text.
    val footerText = if(game.availableScratchCards == 0) {
        R.string.scratch_card_no_more_scratches
    } else {
        R.string.scratch_v3_card_try_another_one
    }

    // Builds the pair of outcomes for the screen's two actions. The `== true` and `== false`
    // checks let a null flag fall through to the else branches. For example, 2 cards left gives
    // (EnabledFirst, EnabledSecond). 0 cards with the flag true gives (DisabledFirst,
    // EnabledSecond). 0 cards with the flag false gives (EnabledSecond, DisabledThird).
    val navEvents = when {
        game.availableScratchCards > 0 -> Outcome.OutcomeFlagged.OutcomeFlaggedEnabledFirst.INSTANCE
        game.isAnyAwardAvailableToCollectAfterLastScratch == true -> Outcome.OutcomeFlagged.OutcomeFlaggedDisabledFirst.INSTANCE
        else -> Outcome.OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE
    } to when {
        game.availableScratchCards > 0 -> Outcome.OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE
        game.isAnyAwardAvailableToCollectAfterLastScratch == true -> Outcome.OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE
        // When no cards are left and the flag is null, the second outcome is null.
        game.isAnyAwardAvailableToCollectAfterLastScratch == false -> Outcome.OutcomeFlagged.OutcomeFlaggedDisabledThird.INSTANCE
        else -> null
    }

    return ScratchGameState.LoserState(
        ScratchV3ViewStateConfig(
            titleStringRes = titleRes,
            footerIsVisible = true,
            footerText = footerText,
            actionsNavEvents = navEvents
        )
    )
}

fun toWinnerState(game: ScratchCardGame, award: Award): ScratchGameState.WinnerState {
    // The title artwork is chosen by the user's gender, not by the award.
    val titleImage = if (UserUtils.isUserFemale()) {
        R.drawable.image_scratch_v3_congratulations_female
    } else {
        R.drawable.image_scratch_v3_congratulations_men
    }

    // The first outcome depends only on whether this is the main award, and the second only on
    // remaining cards. For example, a main award with 0 cards left gives (DisabledSecond,
    // EnabledSecond).
    val navEvents = if (award.isMainAward) {
        Outcome.OutcomeFlagged.OutcomeFlaggedDisabledSecond.INSTANCE
    } else {
        Outcome.OutcomeFlagged.OutcomeFlaggedDisabledFirst.INSTANCE
    } to if (game.availableScratchCards > 0) {
        Outcome.OutcomeFlagged.OutcomeFlaggedEnabledFirst.INSTANCE
    } else {
        Outcome.OutcomeFlagged.OutcomeFlaggedEnabledSecond.INSTANCE
    }

    // Gold bar and discount awards use fixed strings and drawables. The one-penny award uses its
    // own localized name, image URL and details. Any other Award subtype yields a null award in
    // the winner state.
    val uiAward = when (award) {
        is BigGoldBarAwardImpl -> AwardInfo(
            heading = R.string.scratch_card_main_award,
            name = getString(R.string.big_gold_bar),
            imageRes = R.drawable.image_scratch_v3_gold_bar,
        )
        is SmallGoldBarAwardImpl -> AwardInfo(
            heading = R.string.scratch_card_user_award,
            name = getString(R.string.small_gold_bar),
            imageRes = R.drawable.small_gold_bar,
        )
        is OnePennyAwardImpl -> AwardInfo(
            heading = R.string.scratch_v3_winner_fragment_one_penny_award,
            name = award.name.getLocalizedName(),
            imageUrl = award.imageUrl,
            details = award.details,
        )
        is DiscountAwardImpl -> AwardInfo(
            heading = R.string.scratch_card_user_award,
            name = getString(R.string.scratch_v3_card_award_type_discount),
            imageRes = R.drawable.image_scratch_v3_delicard_rebate,
        )
        else -> null
    }

    // Unlike the loser state, no footerText is set here, although the footer is visible.
    return ScratchGameState.WinnerState(
        config = ScratchV3ViewStateConfig(
            titleImageDrawable = titleImage,
            footerIsVisible = true,
            actionsNavEvents = navEvents
        ),
        award = uiAward
    )
}
