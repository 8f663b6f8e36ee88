/*
 * Keeps the scratch campaign settings as persisted shared values under fixed keys and sends the
 * user to tabs of the scratch landing page. The rules tab is opened directly through the
 * navigator. The awards and scratches tabs go through runIfLoggedIn, which launches on a
 * main-thread scope, checks login and loads scratch periods on the IO dispatcher. Only then does
 * it open the tab, or fall back to the rules tab. The date values are epoch-millisecond Longs,
 * used by regulationsText and daysUntil.
 */
package scratch2

import app.core.AppNavDirections
import app.prefs.ResourceUtils
import app.scratch2.ScratchRepository
import app.util.DateCalendar
import banner.webview.BannerRequests
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.inverce.mod.core.configuration.shared.SharedBoolValue
import com.inverce.mod.core.configuration.shared.SharedLongValue
import com.inverce.mod.core.configuration.shared.SharedStringValue
import deeplink.NavigatorAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScratchConfig {

    private val showIntro = SharedBoolValue("app.show_scratch_v3_intro", true)
    private val lastNoticeTimestamp = SharedLongValue("app.last_scratch_v3_notice_ts", 0L)
    private val neverShowNotice = SharedBoolValue("app.never_show_scratch_v3_notice")
    private val lastMultiplierTimestamp = SharedLongValue("app.last_scratch_v3_multiplier_ts", 0L)
    val regulationsUrl = SharedStringValue("app.scratch_v3_regulations_url", "")
    val lotterySegmentId = SharedStringValue("app.scratch_v3_lottery_segment_id", "")
    val freeScratchId = SharedStringValue("app.scratch_v3_free_scratch_id", "")
    val normalScratchId = SharedStringValue("app.scratch_v3_normal_scratch_id", "")
    val discountWalletId = SharedStringValue("app.scratch_v3_discount_wallet_id", "")
    val mainAwardCounterId = SharedStringValue("app.main_v3_main_award_counter_id", "")
    val additionalMainAwardCounterId = SharedStringValue("app.main_v3_additional_main_award_counter_id", "")
    /**
     * Unlike the other ids, this one defaults to a non-empty value, so readers get that string
     * when nothing has been stored.
     */
    val promotionWalletId = SharedStringValue("app.scratch_v3_promotion_wallet_id", "scratchPromotionNotAvailable")
    val userNormalScratchWalletId = SharedStringValue("app.scratch_v3_user_normal_scratch_wallet_id", "")
    val disableScratchAgain = SharedBoolValue("app.disable_scratch_v3_again", true)
    val particlesAvailable = SharedBoolValue("app.scratch_v3_particles_available", true)
    private val showAnimationVideos = SharedBoolValue("app.scratch_v3_show_animation_videos", true)

    /**
     * Each date is in epoch millis and stays 0 until stored. regulationsText formats the
     * receive-scratches and only-scratching dates.
     */
    val receiveScratchesDate = SharedLongValue("app.receive_scratches_date_v3", 0L)
    private val receiveScratchesEndingDate = SharedLongValue("app.receive_scratches_ending_date_v3", 0L)
    val onlyScratchingDate = SharedLongValue("app.only_scratching_date_v3", 0L)
    val collectAwardsDate = SharedLongValue("app.collect_awards_date_v3", 0L)
    val actionEndDate = SharedLongValue("app.action_end_date_v3", 0L)
    val multiplierStartDate = SharedLongValue("app.scratch_v3_multiplier_start_date", 0L)
    val multiplierEndDate = SharedLongValue("app.scratch_v3_multiplier_end_date", 0L)

    private var scratchEnabled = true

    private val scope = MainScope()

    fun setEnabled(enabled: Boolean) {
        scratchEnabled = enabled
    }

    fun openDefaultTab() {
        // Goes to the same destination as openRulesTab, and neither of them checks login.
        NavigatorAccess.get().navigateTo(AppNavDirections.toScratchV3LPFragment(ScratchTab.RULES))
    }

    fun openAwardsTab() {
        // The awards tab opens only after login is confirmed and the period fetch succeeds with a
        // true result.
        runIfLoggedIn {
            NavigatorAccess.get().navigateTo(AppNavDirections.toScratchV3LPFragment(ScratchTab.AWARDS))
        }
    }

    fun openScratchesTab() {
        // Uses the same gating as the awards tab.
        runIfLoggedIn {
            NavigatorAccess.get().navigateTo(AppNavDirections.toScratchV3LPFragment(ScratchTab.SCRATCHES))
        }
    }

    fun openRulesTab() {
        NavigatorAccess.get().navigateTo(AppNavDirections.toScratchV3LPFragment(ScratchTab.RULES))
    }

    /**
     * A new repository is created on each call. Every period other than NOT_AVAILABLE shows the
     * receive-scratches and only-scratching dates in dotted format.
     */
    fun regulationsText(): String = when (ScratchRepository.FACTORY.create().getCurrentPeriod()) {
        ScratchPeriod.NOT_AVAILABLE -> ResourceUtils.getString(R.string.scratch_action_ended)
        else -> ResourceUtils.getString(
            R.string.fragment_scratch_award_regulations_dates,
            DateCalendar.formatDotted(receiveScratchesDate.get()),
            DateCalendar.formatDotted(onlyScratchingDate.get())
        )
    }

    fun openRegulationsUrl(onBack: () -> Unit) {
        // A null or empty URL, including the empty default, skips navigation entirely.
        regulationsUrl.get()?.takeIf { it.isNotEmpty() }?.let {
            NavigatorAccess.get().navigateTo(BannerRequests.Companion.create(it, null, true, true))
        }
    }

    /**
     * endValue is compared with epoch millis, so the span passed to toDays is negative once
     * that moment has passed.
     */
    fun daysUntil(endValue: Long): Int = DateCalendar.toDays(endValue - System.currentTimeMillis())

    /**
     * The value is read once, on first access of the returned Lazy, and then cached. A null read
     * becomes default.
     */
    fun stringFlow(stringValue: SharedStringValue, default: String = "") = lazy { stringValue.get() ?: default }

    // Falls back to the rules tab when the user is logged out or the scratch check does not confirm access.
    private fun runIfLoggedIn(onLoggedIn: () -> Unit) {
        // The login check and the period fetch run without blocking the calling thread; navigation happens on the main thread.
        scope.launch {
            // Logged-out users never trigger the network fetch.
            if (!User.isLoggedIn()) {
                openRulesTab()
                return@launch
            }
            // An error while fetching periods counts as unavailable and sends the user to the
            // rules tab. A success uses its result as the access flag.
            val available = when (val state = withContext(Dispatchers.IO) { ScratchRepository.FACTORY.create().fetchScratchPeriods() }) {
                is LoadState.Success -> state.result
                is LoadState.Error -> false
            }
            if (available) {
                onLoggedIn()
            } else {
                openRulesTab()
            }
        }
    }
}
