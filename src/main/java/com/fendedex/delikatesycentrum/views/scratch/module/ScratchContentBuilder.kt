/*
 * Builds the item list for the scratch-card module from the campaign period, login state, selected
 * tab and data loaded through the repository calls. buildContent is the only method that loads
 * anything. It awaits awaitLoadedResult and then, depending on the branch, calls
 * fetchWalletScratches, fetchScratchLotteries and drawFreeScratch in that order. Any LoadState
 * that is not Success turns the whole result into the refresh view. The private builders lay out
 * fixed sequences of spacings, styled texts and buttons and wrap them in GarmeBex.VisibleState
 * with a shouldBeStandAlone flag. The object declares no fields of its own, so every builder call
 * assembles a new list.
 */
package com.fendedex.delikatesycentrum.views.scratch.module

import android.view.Gravity
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalAwards
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import fonts.FontStyle
import app.prefs.ResourceUtils
import scratch2.ScratchConfig
import app.scratch3.ScratchItem
import app.scratch.state.ScratchCardState
import app.scratch.util.ScratchLotteryRepository
import app.scratch.util.getEndingMessage
import app.util.DateCalendar
import app.util.RichTextBuilder

/**
 * Declared as an object over ScratchLotteryRepository. Nothing built here is kept between calls,
 * so calling buildContent again always produces a freshly assembled GarmeBex rather than reusing
 * an earlier list.
 */
object ScratchContentBuilder : ScratchLotteryRepository() {

    // Picks the module content for the current scratch period, login state and selected tab.
    suspend fun buildContent(
        state: ScratchCardState,
        tab: ScratchTab,
        showNotice: Boolean,
    ): GarmeBex = when {
        // NOT_AVAILABLE is tested before anything else, so it yields Idle whatever the login state
        // or tab.
        state.period == ScratchPeriod.NOT_AVAILABLE -> GarmeBex.Idle
        // These two logged-out checks must stay above the generic !isUserLoggedIn branch,
        // otherwise logged-out users would get Idle instead of the login prompt. The ending period
        // passes true, which replaces the first text with the centred ending title.
        state.period == ScratchPeriod.AVAILABLE && !state.isUserLoggedIn -> buildLoginContent(false)
        state.period == ScratchPeriod.AVAILABLE_ENDING && !state.isUserLoggedIn -> buildLoginContent(true)
        // A logged-out user in any other period ends here with Idle. Every later branch can
        // therefore assume a logged-in user.
        !state.isUserLoggedIn -> GarmeBex.Idle
        state.period == ScratchPeriod.AVAILABLE || state.period == ScratchPeriod.AVAILABLE_ENDING -> {
            // The load result has three states. True continues to the tab data, and false shows
            // the intro with the TakePart button. Null, or true with a tab that has no case below
            // (such as RULES), falls to the refresh view.
            val loadedResult = awaitLoadedResult()
            when {
                loadedResult == true && tab == ScratchTab.SCRATCHES -> {
                    // Only the SCRATCHES tab reads the wallet, and it passes true here, while the
                    // NO_MORE_SCRATCHES branch passes false. Any LoadState other than Success
                    // becomes the refresh view.
                    when (val scratches = fetchWalletScratches(true)) {
                        is LoadState.Success -> {
                            // A successful but empty list goes to the no-scratches view instead.
                            // For example, AVAILABLE_ENDING with 3 scratches gives the ending
                            // title, a ScratchCount of 3 and the list.
                            if (scratches.result.isNotEmpty()) {
                                buildAwardsListContent(
                                    scratches.result,
                                    state.isCardAvailable,
                                    state.period == ScratchPeriod.AVAILABLE_ENDING,
                                    showNotice
                                )
                            } else {
                                buildNoScratchesContent(state.period == ScratchPeriod.AVAILABLE_ENDING)
                            }
                        }
                        else -> buildRefreshContent(true)
                    }
                }
                loadedResult == true && tab == ScratchTab.AWARDS -> {
                    // The lottery amount is a Double. It is loaded before the free-scratch awards,
                    // so a failure here means no award request is made at all.
                    val lotteries = fetchScratchLotteries()
                    // The explicit GarmeBex return type on buildContent is what lets these
                    // early returns exit an expression-bodied function. Any failed load
                    // short-circuits to the refresh view, and drawFreeScratch is not called once
                    // lotteries have failed.
                    if (lotteries !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }

                    val awards = drawFreeScratch()
                    if (awards !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }

                    // The no-awards view needs both sources empty. For example, amount 0.0 with no
                    // available awards shows it. Amount 2.5 with no available awards still shows
                    // the collect view with AwardsResult(2.5, count). Gold bar counts are not
                    // consulted in this period.
                    if (lotteries.result <= 0.0 && awards.result.available.isEmpty()) {
                        buildNoAwardsContent()
                    } else {
                        // The showTitle argument is true only in AVAILABLE_ENDING, which adds the
                        // collect-by date line.
                        buildCollectAwardsContent(
                            lotteries.result,
                            awards.result.availableAwardsAmount.toInt(),
                            awards.result.available,
                            state.isCardAvailable,
                            state.period == ScratchPeriod.AVAILABLE_ENDING,
                            showNotice
                        )
                    }
                }
                // A false result shows the intro. In AVAILABLE_ENDING its first text becomes the
                // centred ending message.
                loadedResult == false -> buildIntroContent(state.period == ScratchPeriod.AVAILABLE_ENDING)
                else -> buildRefreshContent(true)
            }
        }
        state.period == ScratchPeriod.NO_MORE_SCRATCHES -> {
            // Unlike the active periods, a false result here yields Idle rather than the intro.
            when (val loadedResult = awaitLoadedResult()) {
                false -> GarmeBex.Idle
                null -> buildRefreshContent(true)
                else -> {
                    // All three loads must succeed before the tab is even looked at, so the RULES
                    // tab also waits for them and then ends as Idle. Any failure returns the
                    // refresh view early.
                    val scratches = fetchWalletScratches(false)
                    if (scratches !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }

                    val lotteries = fetchScratchLotteries()
                    if (lotteries !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }

                    val freeAwards = drawFreeScratch()
                    if (freeAwards !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }


                    val lotteriesAwardsChecked= lotteries.result<= 0.0

                    val freeAwardsCheched = freeAwards.result.hasNoAwards()
                    // The module hides only when all three sources are empty: an amount at or
                    // below 0.0, no available awards or gold bars, and no wallet scratches. For
                    // example, amount 0.0, no awards and 2 scratches does not hide it. The
                    // SCRATCHES tab then lists those 2 scratches.
                    val bothHasNoAwards=if(lotteriesAwardsChecked && freeAwardsCheched) scratches.result.isNullOrEmpty() else false

                    if(bothHasNoAwards) {
                        return GarmeBex.Idle
                    }

                    when (tab) {
                        ScratchTab.SCRATCHES -> {
                            // Wallet scratches that still exist get the no-new-scratches view with
                            // their count and list. An empty wallet gets the ended view, which
                            // points the user to the awards.
                            if (scratches.result.isNotEmpty()) {
                                buildNoNewScratchesContent(scratches.result, state.isCardAvailable)
                            } else {
                                buildEndedContent()
                            }
                        }
                        ScratchTab.AWARDS -> {
                            // Only the amount and the available list are checked here, not the
                            // gold bar counts. For example, amount 0.0, an empty available list
                            // and one big gold bar passes the hide check above, yet this tab shows
                            // the no-awards view.
                            if (lotteries.result > 0.0 || !freeAwards.result.available.isEmpty()) {
                                // The showTitle argument is passed as true, so this period always
                                // adds the line with the collect-by date.
                                buildCollectAwardsContent(
                                    lotteries.result,
                                    freeAwards.result.availableAwardsAmount.toInt(),
                                    freeAwards.result.available,
                                    state.isCardAvailable,
                                    true,
                                    showNotice
                                )
                            } else {
                                buildNoAwardsContent()
                            }
                        }
                        // The rules tab has no module content in this period.
                        ScratchTab.RULES -> GarmeBex.Idle
                    }
                }
            }
        }
        // This period never reads the wallet. False yields Idle, null yields the refresh view, and
        // true loads the lottery amount and then the awards, each failure returning the refresh
        // view early.
        state.period == ScratchPeriod.COLLECT_PRIZES -> {
            val loadedResult = awaitLoadedResult()
            when (loadedResult) {
                false -> GarmeBex.Idle
                null -> buildRefreshContent(true)
                else -> {
                    val lotteries = fetchScratchLotteries()
                    if (lotteries !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }

                    val freeAwards = drawFreeScratch()
                    if (freeAwards !is LoadState.Success) {
                        return buildRefreshContent(true)
                    }

                    // Here hasNoAwards is used, so gold bars count. For example, amount 0.0 with
                    // one one-gram bar still reaches the tab switch, and the SCRATCHES tab then
                    // shows the ended view.
                    if (lotteries.result > 0.0 || !freeAwards.result.hasNoAwards()) {
                        when (tab) {
                            ScratchTab.SCRATCHES -> buildEndedContent()
                            ScratchTab.AWARDS -> buildCollectAwardsContent(
                                lotteries.result,
                                freeAwards.result.availableAwardsAmount.toInt(),
                                freeAwards.result.available,
                                state.isCardAvailable,
                                true,
                                showNotice
                            )
                            ScratchTab.RULES -> GarmeBex.Idle
                        }
                    } else {
                        // With nothing left to collect, the module is hidden on every tab.
                        GarmeBex.Idle
                    }
                }
            }
        }
        else -> GarmeBex.Idle
    }

    /**
     * Needs no loading and does not suspend; it wraps a single Completed item in a progress state.
     */
    fun buildLoadingContent() =
        GarmeBex.ProgressState(listOf(ScratchItem.Completed))

    /**
     * Shared failure view: a 12-unit gap and a Failure item carrying the Refresh action. Every
     * call in buildContent passes true for the stand-alone flag.
     */
    private fun buildRefreshContent(shouldBeStandAlone: Boolean) = GarmeBex.VisibleState(
        listOf(
            ScratchItem.Spacing(12),
            ScratchItem.Failure(ScratchAction.Refresh),
        ),
        shouldBeStandAlone = shouldBeStandAlone
    )

    /**
     * Intro for a logged-in user whose load result was false. Like the login view, it is built
     * with shouldBeStandAlone set to false.
     */
    private fun buildIntroContent(showTitle: Boolean) = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(21))
            // Either the centred ending message or the intro title in bold 18, never both.
            add(
                if (showTitle) buildTitleItem() else ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.dialog_scratch_intro_title), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).getText())
            )
            add(ScratchItem.Spacing(2))
            add(ScratchItem.ChocolateButton(ScratchAction.TakePart))
            add(ScratchItem.OutlinedButton(ScratchAction.Rules))
        },
        shouldBeStandAlone = false
    )

    /**
     * Login prompt for logged-out users in the two active periods. The showTitle flag only picks
     * the first text, and the how-to text, Login and Rules buttons always follow.
     */
    private fun buildLoginContent(showTitle: Boolean) = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(12))
            if (showTitle) {
                add(buildTitleItem())
            } else {
                add(
                    ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.shop_receive_scratches_win), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).getText())
                )
            }
            add(
                ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.check_how_to_get_scratches), 12, FontStyle.GOTHAM_BOOK, R.color.black_text).getText())
            )
            add(ScratchItem.ChocolateButton(ScratchAction.Login))
            add(ScratchItem.OutlinedButton(ScratchAction.Rules))
        },
        shouldBeStandAlone = false
    )

    /**
     * Ended view. The collect-by date is read from ScratchConfig.actionEndDate each time this
     * runs, converted to Long and formatted with dots.
     */
    private fun buildEndedContent() = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(24))
            add(ScratchItem.SpanText(
                RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.scratch_action_end_no_scratches_check_awards),
                    18,
                    FontStyle.GOTHAM_BOLD,
                    R.color.black_text
                ).getText(),
                alignement = Gravity.START
            ))
            // The date is substituted into the string resource as a format argument.
            add(
                ScratchItem.SpanText(
                    RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(
                            R.string.collect_awards_to_date,
                            DateCalendar.formatDotted(ScratchConfig.actionEndDate.get().toLong())
                        ),
                        12,
                        FontStyle.HELVETICA_REGULAR,
                        R.color.black_text
                    ).getText(),
                    alignement = Gravity.START
                )
            )
            add(
                ScratchItem.ChocolateButton(ScratchAction.CheckAwardsAlternative)
            )
            add(ScratchItem.Spacing(12))
        },
        shouldBeStandAlone = true
    )

    /**
     * Used only in NO_MORE_SCRATCHES, where hideImportantInfo receives state.isCardAvailable. The
     * red one-penny info therefore appears only when that flag is false.
     */
    private fun buildNoNewScratchesContent(
        scratches: List<*>,
        hideImportantInfo: Boolean
    ) = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(12))
            add(
                ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.scratch_you_have_scratches_no_new_ones), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).getText(),
                    Gravity.START
            ))
            if (!hideImportantInfo) {
                add(
                    ScratchItem.SpanText(
                        RichTextBuilder.create(null).appendFont(
                            ResourceUtils.getString(R.string.scratch_awards_one_penny_delicart_info),
                            14,
                            FontStyle.HELVETICA_REGULAR,
                            R.color.scratch_delicat_red
                        ).getText(),
                        Gravity.START
                    )
                )
            }
            // The count is the list size, so it always matches the ScratchList added below.
            add(ScratchItem.ScratchCount(scratches.size))
            add(ScratchItem.SpanText(
                RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.scratch_and_check), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).getText(),
                Gravity.START
            ))
            add(ScratchItem.Spacing(8))
            add(ScratchItem.ScratchList(scratches))
        },
        shouldBeStandAlone = true
    )

    /**
     * List of wallet scratches for the active periods. Items go in this order: optional title,
     * heading, count, call to scratch, optional notice, optional red info, then the list.
     */
    private fun buildAwardsListContent(
        scratches: List<*>,
        hideImportantInfo: Boolean,
        showTitle: Boolean,
        showNotice: Boolean,
    ) = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(12))
            // The title appears only in AVAILABLE_ENDING, and both 12-unit spacings stay either
            // way.
            if (showTitle) {
                add(buildTitleItem())
            }
            add(ScratchItem.Spacing(12))
            add(
                ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.scratch_you_have_scratches), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).getText(),
                    Gravity.START
            ))
            add(ScratchItem.ScratchCount(scratches.size))
            add(
                ScratchItem.SpanText(
                    RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(R.string.scratch_and_check),
                        18,
                        FontStyle.GOTHAM_BOLD,
                        R.color.black_text
                    ).getText(),
                    Gravity.START
                ),
            )

            // showNotice is passed straight through from buildContent and adds the not-available
            // notice with an extra 8-unit gap.
            if (showNotice) {
                add(ScratchItem.Spacing(8))
                add(
                    ScratchItem.SpanText(
                        RichTextBuilder.create(null).appendFont(
                            ResourceUtils.getString(R.string.fragment_scratch_awards_delicard_not_available_notice),
                            14,
                            FontStyle.HELVETICA_REGULAR,
                            R.color.scratch_delicat_red
                        ).getText(),
                        Gravity.START
                    )
                )
            }
            // Receives state.isCardAvailable, so the one-penny info is shown only when it is
            // false.
            if (!hideImportantInfo) {
                add(
                    ScratchItem.SpanText(
                        RichTextBuilder.create(null).appendFont(
                            ResourceUtils.getString(R.string.scratch_awards_one_penny_delicart_info),
                            14,
                            FontStyle.HELVETICA_REGULAR,
                            R.color.scratch_delicat_red
                        ).getText(),
                        Gravity.START
                    )
                )
            }
            add(ScratchItem.ScratchList(scratches))
        },
        shouldBeStandAlone = true
    )

    /**
     * Shown when the wallet load succeeded but returned no scratches.
     */
    private fun buildNoScratchesContent(showTitle: Boolean) = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            // The title and its own 12-unit gap are added only for AVAILABLE_ENDING; otherwise the
            // view begins with the 24-unit gap.
            if (showTitle) {
                add(ScratchItem.Spacing(12))
                add(buildTitleItem())
            }
            add(ScratchItem.Spacing(24))
            add(
                ScratchItem.SpanText(
                    RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(R.string.scratch_you_have_no_scratches),
                        18,
                        FontStyle.GOTHAM_BOLD,
                        R.color.black_text
                    ).getText(),
                    Gravity.START
                )
            )
            add(
                ScratchItem.SpanText(
                    RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(R.string.scratch_check_how_to_get_scratches),
                        16,
                        FontStyle.HELVETICA_REGULAR,
                        R.color.black_text
                    ).getText(),
                    Gravity.START
                )
            )
            add(ScratchItem.Spacing(24))
            add(ScratchItem.ChocolateButton(ScratchAction.CheckRules))
            add(ScratchItem.Spacing(12))
        },
        shouldBeStandAlone = true
    )

    /**
     * No-awards view. It offers the YourScratches and Rules buttons so the user can leave the
     * empty awards tab.
     */
    private fun buildNoAwardsContent() = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(12))
            add(
                ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.scratch_v3_you_have_no_awards_to_receive),
                    18,
                    FontStyle.GOTHAM_BOLD,
                    R.color.black_text).getText(),
                    Gravity.START
            ))
            // Zero values keep the same result row as the collect view, showing an amount of 0.0
            // and a count of 0.
            add(ScratchItem.AwardsResult(0.0, 0))
            add(ScratchItem.Spacing(12))
            add(
                ScratchItem.SpanText(
                    RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(R.string.scratch_no_rewards_desc),
                        14,
                        FontStyle.HELVETICA_REGULAR,
                        R.color.black_text
                    ).getText(),
                    Gravity.START
                )
            )
            add(ScratchItem.Spacing(10))
            add(ScratchItem.ChocolateButton(ScratchAction.YourScratches))
            add(ScratchItem.OutlinedButton(ScratchAction.Rules))
        },
        shouldBeStandAlone = true
    )

    /**
     * awardsAmount is the lottery result, and prizeScratchesAmount is the awards'
     * availableAwardsAmount converted with toInt. historicalAwards is the available list, and
     * hideImportantInfo is state.isCardAvailable.
     */
    private fun buildCollectAwardsContent(
        awardsAmount: Double,
        prizeScratchesAmount: Int,
        historicalAwards: List<*>,
        hideImportantInfo: Boolean,
        showTitle: Boolean,
        showNotice: Boolean,
    ) = GarmeBex.VisibleState(
        mutableListOf<ScratchItem>().apply {
            add(ScratchItem.Spacing(12))
            // The notice sits above the heading here, unlike the list view, where it follows the
            // count.
            if (showNotice) {
                add(ScratchItem.Spacing(8))
                add(
                    ScratchItem.SpanText(
                        RichTextBuilder.create(null).appendFont(
                            ResourceUtils.getString(R.string.fragment_scratch_awards_delicard_not_available_notice),
                            14,
                            FontStyle.HELVETICA_REGULAR,
                            R.color.scratch_delicat_red
                        ).getText(),
                        Gravity.START
                    )
                )
            }
            add(
                ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                    ResourceUtils.getString(R.string.scratch_you_have_to_collect),
                    18,
                    FontStyle.GOTHAM_BOLD,
                    R.color.black_text
                ).getText(),
                Gravity.START
            ))
            add(ScratchItem.AwardsResult(awardsAmount, prizeScratchesAmount))
            // Only with showTitle does the collect-by date line appear, formatted as day and month
            // rather than the dotted form used in the ended view.
            if (showTitle) {
                add(ScratchItem.Spacing(14))
                add(
                    ScratchItem.SpanText(
                        RichTextBuilder.create(null).appendFont(
                            ResourceUtils.getString(R.string.scratch_you_have_to_collect_soon_awards,ScratchConfig.actionEndDate.get().toLong().let(DateCalendar::formatDayMonth)),
                            14,
                            FontStyle.GOTHAM_BOLD,
                            R.color.black_text
                        ).getText(),
                        Gravity.START,
                    )
                )
            }
            // The history heading and the list use two separate checks so the red collect info can
            // sit between them. An empty history drops both but keeps that info.
            if (historicalAwards.isNotEmpty()) {
                add(ScratchItem.Spacing(12))
                add(ScratchItem.SpanText(
                    RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(R.string.scratch_v3_action_check_awards),
                        18,
                        FontStyle.GOTHAM_BOLD,
                        R.color.black_text
                    ).getText(),
                    Gravity.START
                ))
            }
            // Shown only when hideImportantInfo, which is state.isCardAvailable, is false.
            if (!hideImportantInfo) {
                add(
                    ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                        ResourceUtils.getString(R.string.fragment_scratch_awards_details_collect),
                        14,
                        FontStyle.HELVETICA_REGULAR,
                        R.color.scratch_delicat_red
                    ).getText(),
                        Gravity.START
                ))
            }
            // The list follows the red info, matching the heading added above under the same
            // condition.
            if (historicalAwards.isNotEmpty()) {
                add(ScratchItem.AwardsList(historicalAwards))
            }
            add(
                ScratchItem.ChocolateButton(ScratchAction.CheckDetails)
            )
        },
        shouldBeStandAlone = true
    )

    /**
     * The ending title is centred, while the other texts here are start-aligned. getEndingMessage
     * is called again on each build, so the title text is fetched anew every time.
     */
    private fun buildTitleItem() = ScratchItem.SpanText(RichTextBuilder.create(null).appendFont(
                getEndingMessage(), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).getText(),
                Gravity.CENTER_HORIZONTAL)

    // True when nothing is left to collect: no available awards and no gold bars.
    private fun HistoricalAwards.hasNoAwards() =
        available.isEmpty() && bigGoldBarsCount <= 0 && oneGramGoldBarsCount <= 0

}
