/*
 * Singleton of persisted scratch-game settings: string, boolean and long values, each stored under
 * its own key with a default used when nothing is stored. Five long values are exposed through
 * getters that return the shared holders themselves. openRegulations reads the stored regulations
 * URL and, when it is non-empty, asks the app navigator to open it as a banner request.
 */
package app.scratch4;

import com.inverce.mod.core.configuration.shared.SharedBoolValue;
import com.inverce.mod.core.configuration.shared.SharedLongValue;
import com.inverce.mod.core.configuration.shared.SharedStringValue;

import banner.webview.BannerRequests;
import deeplink.NavigatorAccess;

public final class ScratchPreferences {
    public static final ScratchPreferences INSTANCE = new ScratchPreferences();
    /**
     * Empty by default, so openRegulations does nothing until a URL is stored.
     */
    private static final SharedStringValue regulationsUrl = new SharedStringValue("app.scratch_regulations_url", "");
    private static final SharedStringValue scratchLotterySegmentId = new SharedStringValue("app.scratch_lottery_segment_id", "");
    private static final SharedStringValue scratchDiscountWalletId = new SharedStringValue("app.scratch_discount_wallet_id", "");
    private static final SharedStringValue mainDiscountWalletId = new SharedStringValue("app.main_discount_wallet_id", "");
    private static final SharedStringValue scratchPrizeWalletId = new SharedStringValue("app.scratch_prize_wallet_id", "");
    /**
     * The only string setting here whose default is a non-empty marker.
     */
    private static final SharedStringValue scratchPromotionWalletId = new SharedStringValue("app.scratch_promotion_wallet_id", "scratchPromotionNotAvailable");
    /**
     * These two keys alone use an underscore after the app prefix. Every key must stay exactly as
     * written, or values stored under it are no longer found.
     */
    private static final SharedStringValue scratchPrizeCounterId = new SharedStringValue("app_scratch_prize_counter_id", "");
    private static final SharedStringValue scratchPrizeCounterName = new SharedStringValue("app_scratch_prize_counter_name", "");
    private static final SharedStringValue prizeCounterLimitId = new SharedStringValue("app.prize_counter_limit_id", "");
    /**
     * Both default to true; every other boolean here defaults to false.
     */
    private static final SharedBoolValue disableScratchAgain = new SharedBoolValue("app.disable_scratch_again", Boolean.TRUE);
    private static final SharedBoolValue showScratchIntro = new SharedBoolValue("app.show_scratch_intro", Boolean.TRUE);
    private static final SharedLongValue startDateScratch = new SharedLongValue("app.start_date_scratch", 0L);
    private static final SharedLongValue endDateScratch = new SharedLongValue("app.end_date_scratch", 0L);
    private static final SharedLongValue rulesEndDateScratch = new SharedLongValue("app.rules_end_date_scratch", 0L);
    private static final SharedLongValue collectAwardEndDate = new SharedLongValue("app.collect_award_end_date", 0L);
    private static final SharedLongValue collectMainAwardEndDate = new SharedLongValue("app.collect_main_award_end_date", 0L);
    private static final SharedBoolValue mainAwardWon = new SharedBoolValue("app.main_award_won", Boolean.FALSE);
    /**
     * Stored as a long with default 0, like the other long settings.
     */
    private static final SharedLongValue todaysFreeScratchAvailable = new SharedLongValue("app.is_todays_free_scratch_available", 0L);
    private static final SharedBoolValue neverShowFreeScratchDialog = new SharedBoolValue("app.never_show_free_scratch_dialog", Boolean.FALSE);
    private static final SharedBoolValue hasAppStartedWithDeeplink = new SharedBoolValue("app.has_app_started_with_deeplink", Boolean.FALSE);

    private ScratchPreferences() {
    }

    public final SharedLongValue getCollectAwardEndDate() {
        return collectAwardEndDate;
    }

    public final SharedLongValue getCollectMainAwardEndDate() {
        return collectMainAwardEndDate;
    }

    public final SharedLongValue getEndDateScratch() {
        return endDateScratch;
    }

    public final SharedLongValue getRulesEndDateScratch() {
        return rulesEndDateScratch;
    }

    public final SharedLongValue getStartDateScratch() {
        return startDateScratch;
    }

    public final void openRegulations() {
        String url = regulationsUrl.get();
        // A null or zero-length URL, such as the unset default, gives 1, so 1 != 0 holds and the
        // method returns early; any other URL gives 0 and navigation goes ahead.
        if ((url == null || url.length() == 0 ? 1 : 0) != 0) {
            return;
        }

        // Builds a banner request from the stored URL with fixed remaining arguments and hands it
        // to the navigator from NavigatorAccess.get().
        NavigatorAccess.get().navigateTo(BannerRequests.RequestFactory.createDefault(BannerRequests.Companion, url, null, false, false, 14, null));
    }
}
