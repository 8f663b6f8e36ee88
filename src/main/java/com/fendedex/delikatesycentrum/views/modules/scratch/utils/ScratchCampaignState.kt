/*
 * Derives the scratch campaign phase from five stored dates and the current time, checking phases
 * in order from start through the main-prize deadline. A zero in any date gives NOT_AVAILABLE, and
 * phases after the scratching window also require a logged-in user. The boolean helpers each
 * recompute the state on every call.
 */
package com.fendedex.delikatesycentrum.views.modules.scratch.utils

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.models.database.user.User
import storage.SM

@Keep
enum class ScratchCampaignState {
  NOT_AVAILABLE, AVAILABLE, NO_MORE_SCRATCHES, COLLECT_PRIZES, COLLECT_MAIN_PRIZE;

  companion object {
    @JvmStatic
    fun currentState(): ScratchCampaignState {
      // All comparisons are strict, so an instant equal to a boundary date matches no phase; for
      // example, now equal to scratchStartDate ends in NOT_AVAILABLE.
      val now = System.currentTimeMillis()

      val prefs = SM

      // Preconditions
      if (prefs.scratchStartDate.get() == 0L) return NOT_AVAILABLE
      if (prefs.scratchEndDate.get() == 0L) return NOT_AVAILABLE
      if (prefs.scratchRulesEndDate.get() == 0L) return NOT_AVAILABLE
      if (prefs.collectAwardEndDate.get() == 0L) return NOT_AVAILABLE
      if (prefs.collectMainAwardEndDate.get() == 0L) return NOT_AVAILABLE

      // State: Not available yet
      if (prefs.scratchStartDate.get()!! > now) return NOT_AVAILABLE

      // State: Available
      if (prefs.scratchStartDate.get()!! < now && now < prefs.scratchEndDate.get()!!) return AVAILABLE

      // Not logged in to continue
      if (!User.isLoggedIn()) return NOT_AVAILABLE

      // State: No scratches left
      if (prefs.scratchEndDate.get()!! < now && now < prefs.scratchRulesEndDate.get()!!) return NO_MORE_SCRATCHES

      // State: Collect prizes before deadline
      if (prefs.scratchRulesEndDate.get()!! < now && now < prefs.collectAwardEndDate.get()!!) return COLLECT_PRIZES

      // State: Collect MAIN PRIZE before deadline
      if (prefs.collectAwardEndDate.get()!! < now && now < prefs.collectMainAwardEndDate.get()!!) return COLLECT_MAIN_PRIZE

      // State: outside of campaign
      return NOT_AVAILABLE
    }

    @JvmStatic
    fun isActive(): Boolean {
      // Only the scratching window counts; later phases return false.
      return currentState() == AVAILABLE
    }

    @JvmStatic
    fun isScratchingState(): Boolean {
      // True during scratching and the following NO_MORE_SCRATCHES period.
      return currentState() == AVAILABLE || currentState() == NO_MORE_SCRATCHES
    }

    @JvmStatic
    fun isCollectMainPrize(): Boolean {
      return currentState() == COLLECT_MAIN_PRIZE
    }
  }
}
