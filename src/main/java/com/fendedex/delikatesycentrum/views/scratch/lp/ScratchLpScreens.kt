/*
 * Turns the scratch-card campaign's period, login state, selected tab and loaded wallet data into
 * a ScratchV3LPState whose item list describes the landing page from top to bottom.
 * loadScreenState is the entry point: it branches on ScratchPeriod, waits on the inherited
 * repository calls for whether the user has wallet scratches, fetches scratches or awards as the
 * tab needs, and hands the results to one of the private build*Screen functions. Each builder
 * fills a fresh list of ScratchItem entries (spacers, styled text, images, buttons) and wraps it
 * in a Visible state, usually with a tab-visibility flag. Every builder except the refresh screen
 * adds the regulations item. Any failed or unrecognised load ends on the refresh screen. The
 * object declares no fields of its own.
 */
package com.fendedex.delikatesycentrum.views.scratch.lp

import android.text.Spannable
import android.view.Gravity
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.other.LoadState
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalAwards
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.views.modules.scratch_v3.ScratchPeriod
import com.fendedex.delikatesycentrum.views.pages.scratch.card.error.ScratchCardError
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.scratch.adapter.ScratchAction
import fonts.FontStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.PromotionDates
import app.prefs.ResourceUtils.getString
import scratch2.ScratchConfig
import app.scratch3.ProductWeight
import app.scratch3.ScratchItem
import app.scratch3.ScratchItem.AwardsList
import app.scratch3.ScratchItem.AwardsResult
import app.scratch3.ScratchItem.CardBox
import app.scratch3.ScratchItem.ChangeRootColor
import app.scratch3.ScratchItem.ChocolateButton
import app.scratch3.ScratchItem.Empty
import app.scratch3.ScratchItem.Failure
import app.scratch3.ScratchItem.GoldBarAwardsList
import app.scratch3.ScratchItem.ImagePair
import app.scratch3.ScratchItem.ImageResource
import app.scratch3.ScratchItem.ScratchCount
import app.scratch3.ScratchItem.ScratchList
import app.scratch3.ScratchItem.SpanText
import app.scratch3.ScratchItem.Spacing
import app.scratch.util.ScratchLotteryRepository
import app.scratch.util.getEndingMessage
import app.scratch.state.ScratchCardState
import app.util.DateCalendar.formatDayMonth
import app.util.DateCalendar.formatDotted
import app.util.RichTextBuilder

/**
 * As an object, one shared instance serves every caller. It extends ScratchLotteryRepository, and
 * the loading calls used below (awaitLoadedResult, fetchWalletScratches, fetchScratchLotteries,
 * drawFreeScratch) are inherited members.
 */
internal object ScratchLpScreens : ScratchLotteryRepository() {

    /**
     * Starts a new RichTextBuilder and appends a single font run, returning its text. Callers in
     * this object pass colour resource ids such as R.color.black_text as foregroundColor.
     */
    fun makeSpannableText(text: String, fontSize: Int, spanFont: FontStyle, foregroundColor: Int): Spannable {
        return RichTextBuilder.create(null).appendFont(text, fontSize, spanFont, foregroundColor).text
    }

    /**
     * Suspends while the repository loads, so it must be called from a coroutine. Two card flags
     * arrive: currentState.isCardAvailable and the separate isCardAvailable parameter. They feed
     * different builder slots; for example, the parameter becomes buildHaveScratchesScreen's
     * delicardInfo and the awards screens' showDelicardInfor. Swapping them changes which notice
     * appears.
     */
    suspend fun loadScreenState(currentState: ScratchCardState, currentTab: ScratchTab, isCardAvailable: Boolean): ScratchV3LPState {
        return when (currentState.period) {
            // Outside the campaign nothing is built, and Idle carries no item list.
            ScratchPeriod.NOT_AVAILABLE -> {
                ScratchV3LPState.Idle
            }
            // Both collecting periods share this branch. isEnding is derived from AVAILABLE_ENDING
            // each time it is needed.
            ScratchPeriod.AVAILABLE, ScratchPeriod.AVAILABLE_ENDING -> {
                if (currentState.isUserLoggedIn.not()) {
                    // A logged-out user gets the info screen with a Login button and no tabs,
                    // without any call to awaitLoadedResult.
                    buildScratchesInfoScreen(ScratchAction.Login, withItems = false, isEnding = currentState.period == ScratchPeriod.AVAILABLE_ENDING)
                } else {
                    // The result is a nullable Boolean. true means the user has wallet scratches
                    // and false means none. null, or a true paired with a tab not matched below,
                    // falls through to the refresh screen in the final else.
                    val haveWalletScratches = awaitLoadedResult()
                    when {
                        // The RULES tab reuses the info screen with no action button (null) but
                        // with tabs shown.
                        haveWalletScratches == true && currentTab == ScratchTab.RULES -> {
                            buildScratchesInfoScreen(null, withItems = true, isEnding = currentState.period == ScratchPeriod.AVAILABLE_ENDING)
                        }
                        haveWalletScratches == true && currentTab == ScratchTab.SCRATCHES -> {
                            // This branch fetches with free = true; the NO_MORE_SCRATCHES branch
                            // uses free = false.
                            when (val walletScratches = fetchWalletScratches(free = true)) {
                                is LoadState.Success -> when {
                                    // A successful but empty list is not treated as an error. It
                                    // shows the empty-wallet card rather than the refresh screen.
                                    walletScratches.result.isEmpty() -> buildNoScratchesScreen()
                                    else -> buildHaveScratchesScreen(walletScratches.result, currentState.isCardAvailable, currentState.period == ScratchPeriod.AVAILABLE_ENDING, isCardAvailable)
                                }
                                is LoadState.Error -> {
                                    val details = walletScratches.details as ScratchCardError
                                    // Any error from the scratch load shows the refresh screen
                                    // with tabs kept visible.
                                    buildRefreshScreen(true)
                                }
                            }
                        }
                        haveWalletScratches == true && currentTab == ScratchTab.AWARDS -> {
                            // isEnding is true here only during AVAILABLE_ENDING. It adds the
                            // collect-soon line and switches the no-award subtitle on the awards
                            // screen.
                            loadAwardsState(currentState, isEnding = currentState.period == ScratchPeriod.AVAILABLE_ENDING, isCardAvailable)
                        }
                        haveWalletScratches == false -> {
                            // A logged-in user without wallet scratches is offered TakePart
                            // instead of Login, still without tabs.
                            buildScratchesInfoScreen(ScratchAction.TakePart, withItems = false, isEnding = currentState.period == ScratchPeriod.AVAILABLE_ENDING)
                        }
                        else -> buildRefreshScreen(true)
                    }
                }
            }
            // Once scratches stop being issued, logged-out users and users without wallet
            // scratches see the ended screen without tabs. Unlike the branch above, null is
            // checked explicitly before switching on the tab.
            ScratchPeriod.NO_MORE_SCRATCHES -> {
                if (currentState.isUserLoggedIn.not()) {
                    buildEndedScreen(isCollectAwards = false, false)
                } else {
                    val haveWalletScratches = awaitLoadedResult()
                    when {
                        haveWalletScratches == false -> buildEndedScreen(isCollectAwards = false, false)
                        haveWalletScratches == null -> buildRefreshScreen(true)
                        else -> when (currentTab) {
                            // In this period RULES shows the ended screen with tabs rather than
                            // the info screen.
                            ScratchTab.RULES -> buildEndedScreen(isCollectAwards = false, true)
                            ScratchTab.SCRATCHES -> {
                                // Unlike the AVAILABLE branch, this fetches with free = false, and
                                // a list is still shown for scratching.
                                when (val walletScratches = fetchWalletScratches(free = false)) {
                                    is LoadState.Success -> when {
                                        // isNullOrEmpty also treats a null list as empty. An empty
                                        // list leads to the check-awards prompt, not the
                                        // empty-wallet card used while collecting.
                                        walletScratches.result.isNullOrEmpty() -> buildNoScratchesAwardsScreen()
                                        else -> buildOnlyScratchingScreen(walletScratches.result, currentState.isCardAvailable, isOnlyScratching = true)
                                    }
                                    is LoadState.Error -> buildRefreshScreen(true)
                                }
                            }
                            // From this period on, awards are always built with isEnding = true,
                            // so the end-date line and the campaign-end subtitle apply.
                            ScratchTab.AWARDS -> loadAwardsState(currentState, isEnding = true, isCardAvailable)
                        }
                    }
                }
            }
            // In the prize-collection period the ended screen switches its date text and button to
            // the awards variant (isCollectAwards = true).
            ScratchPeriod.COLLECT_PRIZES -> {
                if (currentState.isUserLoggedIn.not()) {
                    buildEndedScreen(isCollectAwards = true, false)
                } else {
                    val haveWalletScratches = awaitLoadedResult()
                    when {
                        haveWalletScratches == false -> buildEndedScreen(isCollectAwards = true, false)
                        haveWalletScratches == null -> buildRefreshScreen(true)
                        else -> when (currentTab) {
                            ScratchTab.RULES -> buildEndedScreen(isCollectAwards = true, true)
                            // No scratch list is fetched here; the SCRATCHES tab always shows the
                            // check-awards prompt.
                            ScratchTab.SCRATCHES -> buildNoScratchesAwardsScreen()
                            ScratchTab.AWARDS -> loadAwardsState(currentState, isEnding = true, isCardAvailable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the two loads one after the other. A non-Success result from either returns the refresh
     * screen at once, so drawFreeScratch is never called when fetchScratchLotteries fails.
     */
    private suspend fun loadAwardsState(currentState: ScratchCardState, isEnding: Boolean, isCardAvailable: Boolean): ScratchV3LPState {
        val bigPrizeState = fetchScratchLotteries()
        if (bigPrizeState !is LoadState.Success) {
            return buildRefreshScreen(true)
        }
        val awardsState = drawFreeScratch()
        if (awardsState !is LoadState.Success) {
            return buildRefreshScreen(true)
        }
        val bigPrize = bigPrizeState.result.toDouble()
        val awards = awardsState.result
        val used = awards.used
        // Branches are tried in order. Example: bigPrize 0.0, no available awards, both bar counts
        // 0 and nothing used gives the no-reward card; the same with used awards gives the
        // no-awards summary. bigPrize 0.0, no available awards and bigGoldBarsCount 2 makes
        // isNoAwards false and leads to the congrats screen. bigPrize 15.0 leads to the full
        // awards screen.
        return when {
            isNoAwards(bigPrize, awards) && used.isEmpty() -> buildNoRewardScreen(true)
            // availableAwardsAmount is passed through toInt; for a fractional value this truncates
            // toward zero, so 12.9 is shown as 12.
            isNoAwards(bigPrize, awards) && used.isNotEmpty() -> buildNoAwardsScreen(bigPrize, awards.availableAwardsAmount.toInt())
            // Reached only when isNoAwards is false. With no big prize and no listed awards, at
            // least one gold-bar count must be positive here. The congrats screen receives the
            // isCardAvailable parameter as its notice flag.
            bigPrize <= 0.0 && awards.available.isEmpty() -> buildCongratsScreen(awards.bigGoldBarsCount, awards.oneGramGoldBarsCount, isCardAvailable)
            else -> buildAwardsScreen(bigPrize, awards.availableAwardsAmount.toInt(), awards.available, awards.bigGoldBarsCount, currentState.isCardAvailable, awards.oneGramGoldBarsCount, currentState.delicardNumber, isEnding, isCardAvailable)
        }
    }

    /**
     * A Progress state holding a single Completed item. loadScreenState never returns it; callers
     * obtain it directly.
     */
    fun createPlaceholderState(): ScratchV3LPState {
        return ScratchV3LPState.Progress(listOf(ScratchItem.Completed))
    }

    /**
     * Builds the SCRATCHES tab while collecting. delicardInfo, which comes from loadScreenState's
     * parameter, adds a red notice above the list when true. The state's isCardAvailable adds the
     * no-card notice below the rules text when false.
     */
    private fun buildHaveScratchesScreen(scratches: List<ScratchCard>, isCardAvailable: Boolean, isEnding: Boolean, delicardInfo: Boolean): ScratchV3LPState {
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(12))
        items.add(SpanText(makeSpannableText(getString(R.string.scratch_you_have_scratches), 18, FontStyle.GOTHAM_BOLD, R.color.black_text), Gravity.START))
        // The count is taken from the same list passed to ScratchList, so the two always agree.
        items.add(ScratchCount(scratches.size))
        items.add(SpanText(makeSpannableText(getString(R.string.scratch_and_check), 18, FontStyle.GOTHAM_BOLD, R.color.black_text), Gravity.START))

        if (delicardInfo) {
            items.add(Spacing(8))
            items.add(SpanText(makeSpannableText(getString(R.string.scratch_awards_one_penny_delicart_info), 14, FontStyle.HELVETICA_REGULAR, R.color.scratch_delicat_red), Gravity.START))
        }

        items.add(Spacing(8))
        items.add(ScratchList(scratches))
        items.add(Spacing(16))
        items.add(SpanText(makeSpannableText(getString(R.string.scratch_v3_how_many_scratches_rules), 14, FontStyle.GOTHAM_BOOK, R.color.black_text), Gravity.START or Gravity.CENTER_VERTICAL))

        if (isCardAvailable.not()) {
            items.add(Spacing(8))
            items.add(SpanText(makeSpannableText(getString(R.string.fragment_scratches_no_delicard), 14, FontStyle.HELVETICA_REGULAR, R.color.scratch_delicat_red), Gravity.START))
        }

        items.add(Spacing(10))
        items.add(buildRegulationsItem())
        return ScratchV3LPState.Visible(items, tabsVisible = true)
    }

    /**
     * Tints the root with R.color.doctor and shows a card whose main button opens YourScratches
     * and whose outlined button opens Rules.
     */
    private fun buildNoRewardScreen(isEnding: Boolean): ScratchV3LPState.Visible {
        val items = mutableListOf<ScratchItem>()
        items.add(ChangeRootColor(R.color.doctor))
        items.add(Spacing(10))

        val header = makeSpannableText(getString(R.string.fragment_scratch_awards_no_reward_title), 18, FontStyle.GOTHAM_BOLD, R.color.black_text)
        val body = makeSpannableText(getString(R.string.scratch_no_rewards_desc), 14, FontStyle.GOTHAM_BOOK, R.color.black_text)

        items.add(CardBox(header, body, actionChocolateButton = ScratchAction.YourScratches, actionOutlinedButton = ScratchAction.Rules))
        items.add(Spacing(15))
        items.add(buildRegulationsItem())
        items.add(Spacing(97))
        return ScratchV3LPState.Visible(items, tabsVisible = true)
    }

    /**
     * Shows the end image on the campaign background. withItems becomes the Visible tab flag, so
     * tabs show only for logged-in users who have wallet scratches and are on RULES.
     */
    private fun buildEndedScreen(isCollectAwards: Boolean, withItems: Boolean): ScratchV3LPState.Visible {
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(20))
        items.add(ImageResource(R.drawable.image_scratch_v3_end))
        items.add(Spacing(4))

        // The collect-awards text is filled with actionEndDate and the scratch-until text with
        // collectAwardsDate. Both are read from ScratchConfig and dot-formatted each time the
        // screen is built.
        val text = when {
            isCollectAwards -> {
                RichTextBuilder.create(null)
                        .appendFont(getString(R.string.collect_awards_to_date, formatDotted(ScratchConfig.actionEndDate.get())), 18, FontStyle.GOTHAM_BOLD, R.color.dark_ebony)
                        .text
            }
            else -> {
                RichTextBuilder.create(null)
                        .appendFont(getString(R.string.scratch_scratches_up_to_date, formatDotted(ScratchConfig.collectAwardsDate.get())), 18, FontStyle.GOTHAM_BOLD, R.color.dark_ebony)
                        .text
            }
        }

        items.add(SpanText(text, Gravity.START or Gravity.CENTER_VERTICAL))
        items.add(Spacing(15))
        // The button follows the same flag: CheckAwards while collecting prizes, YourScratches
        // otherwise.
        items.add(ChocolateButton(if (isCollectAwards) ScratchAction.CheckAwards else ScratchAction.YourScratches))
        items.add(Spacing(15))
        items.add(buildRegulationsItem())
        items.add(Spacing(24))
        return ScratchV3LPState.Visible(items, withItems, backgroundRes = R.drawable.background_scratch_v3)
    }

    /**
     * Reached when nothing is left to collect but some awards were used, so bigPrize is always 0.0
     * or less here. Most spacers and texts pass R.color.white as their second argument.
     */
    private fun buildNoAwardsScreen(bigPrize: Double, availableAwardsAmount: Int): ScratchV3LPState.Visible {
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(19, R.color.white))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_v3_you_have_no_awards_to_receive), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).text, Gravity.START, R.color.white))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_no_rewards_desc_campaign_end), 14, FontStyle.GOTHAM_BOOK, R.color.black_text).text, Gravity.START, R.color.white))
        items.add(Spacing(10, R.color.white))
        items.add(AwardsResult(bigPrize, availableAwardsAmount))
        items.add(Spacing(33, R.color.white))
        // Start entries bracket each TextButton: Start, DiscountHistory, Start, AwardsHistory,
        // Start, with 4-sized white spacers between them.
        items.add(ScratchItem.Start)
        items.add(Spacing(4, R.color.white))
        items.add(ScratchItem.TextButton(ScratchAction.DiscountHistory))
        items.add(Spacing(4, R.color.white))
        items.add(ScratchItem.Start)
        items.add(Spacing(4, R.color.white))
        items.add(ScratchItem.TextButton(ScratchAction.AwardsHistory))
        items.add(Spacing(4, R.color.white))
        items.add(ScratchItem.Start)
        items.add(ScratchItem.Spacing(23, R.color.white))
        items.add(buildRegulationsItem())
        items.add(ScratchItem.Spacing(48, R.color.white))
        return ScratchV3LPState.Visible(items, tabsVisible = true)
    }

    /**
     * Builds the full awards view. When showDelicardInfor (loadScreenState's parameter) is true, a
     * red not-available notice replaces the card line. Otherwise the state's isCardAvailable
     * chooses between the card-number line and the collect-details line. A null delicardNumber is
     * formatted as an empty string through orEmpty.
     */
    private fun buildAwardsScreen(bigPrize: Double, availableAwardsAmount: Int, available: List<Award>, bigGoldBarsCount: Int, isCardAvailable: Boolean, oneGramGoldBarsCount: Int, delicardNumber: String?, isEnding: Boolean, showDelicardInfor: Boolean): ScratchV3LPState.Visible {
        val itemsDelivered = mutableListOf<ScratchItem>()

        itemsDelivered.add(Spacing(12, R.color.white))
        itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.congratulations), 40, FontStyle.GOTHAM_BOLD, R.color.dark_ebony).text, Gravity.START, R.color.white))

        if (showDelicardInfor) {
            itemsDelivered.add(Spacing(8))
            itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.fragment_scratch_awards_delicard_not_available_notice), 14, FontStyle.HELVETICA_REGULAR, R.color.scratch_delicat_red).text, Gravity.START))
        } else {
            itemsDelivered.add(SpanText(RichTextBuilder.create(null)
                    .apply { if (isCardAvailable) appendFont(getString(R.string.scratch_awards_on_your_delicard, delicardNumber.orEmpty()), 14, FontStyle.GOTHAM_BOLD, R.color.black_text) else appendFont(getString(R.string.fragment_scratch_awards_details_collect), 14, FontStyle.HELVETICA_REGULAR, R.color.scratch_delicat_red) }
                    .text, Gravity.START, R.color.white))

        }

        itemsDelivered.add(Spacing(8, R.color.white))
        itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_you_have_to_collect), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).text, Gravity.START or Gravity.CENTER_VERTICAL, R.color.white))
        itemsDelivered.add(Spacing(6, R.color.white))
        itemsDelivered.add(AwardsResult(bigPrize, availableAwardsAmount))
        itemsDelivered.add(Spacing(4, R.color.white))

        // Ending periods add the end date, formatted as day and month, plus an extra spacer.
        if (isEnding) {
            itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_you_have_to_collect_soon_awards, formatDayMonth(ScratchConfig.actionEndDate.get())), 14, FontStyle.GOTHAM_BOLD, R.color.black_text).text, Gravity.START, R.color.white))
            itemsDelivered.add(Spacing(16))
        }

        itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.fragment_scratch_awards_description), 14, FontStyle.HELVETICA_REGULAR, R.color.black_text).text, Gravity.START, R.color.white))
        itemsDelivered.add(Spacing(8, R.color.white))

        // Uses the same Start and TextButton pattern as the no-awards screen, but without spacers
        // between the entries.
        itemsDelivered.add(ScratchItem.Start)
        itemsDelivered.add(ScratchItem.TextButton(ScratchAction.DiscountHistory))
        itemsDelivered.add(ScratchItem.Start)
        itemsDelivered.add(ScratchItem.TextButton(ScratchAction.AwardsHistory))
        itemsDelivered.add(ScratchItem.Start)

        // Listed awards appear under a tab heading. With none, a no-award card takes their place,
        // and its subtitle switches to the campaign-end text when isEnding is true.
        if (available.isNotEmpty()) {
            itemsDelivered.add(ScratchItem.Spacing(8, R.color.white))
            itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.fragment_scratch_lp_tab_awards), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).text, Gravity.START, R.color.white))
            itemsDelivered.add(AwardsList(available))
        } else {
            itemsDelivered.add(Spacing(12, R.color.white))
            val header = RichTextBuilder.create(null).appendFont(getString(R.string.fragment_scratch_awards_discount_no_reward_title), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).text
            val body = RichTextBuilder.create(null)
                    .appendFont(if (isEnding) getString(R.string.fragment_scratch_awards_no_award_subtitle_campaign_end) else getString(R.string.fragment_scratch_awards_no_award_subtitle), 12, FontStyle.HELVETICA_REGULAR, R.color.black_text)
                    .text
            itemsDelivered.add(CardBox(header, body, actionChocolateButton = ScratchAction.YourScratches, actionOutlinedButton = ScratchAction.Rules))
            itemsDelivered.add(Spacing(8))
        }

        itemsDelivered.add(Spacing(8, R.color.white))
        itemsDelivered.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_v3_collect_awards_to_date, formatDotted(ScratchConfig.actionEndDate.get())), 14, FontStyle.GOTHAM_BOOK, R.color.black_text).text, Gravity.START, R.color.white))
        itemsDelivered.add(Spacing(8, R.color.white))

        // Gold-bar items are added only when at least one count is positive. Without this check,
        // buildGoldBarsItems would add its heading and rules text over an empty list.
        if (bigGoldBarsCount > 0 || oneGramGoldBarsCount > 0) {
            itemsDelivered.addAll(buildGoldBarsItems(bigGoldBarsCount, oneGramGoldBarsCount))
        }

        itemsDelivered.add(buildRegulationsItem())
        return ScratchV3LPState.Visible(itemsDelivered, tabsVisible = true)
    }

    /**
     * A spacer and a Failure item bound to Refresh. withItems controls only tab visibility, and
     * every caller in this object passes true.
     */
    private fun buildRefreshScreen(withItems: Boolean): ScratchV3LPState {
        val items = listOf(
                Spacing(12, R.color.white),
                Failure(ScratchAction.Refresh)
        )
        return ScratchV3LPState.Visible(items, tabsVisible = withItems)
    }

    // show only scratching
    private fun buildOnlyScratchingScreen(scratches: List<ScratchCard>, isCardAvailable: Boolean, isOnlyScratching: Boolean): ScratchV3LPState {
        // isOnlyScratching chooses the heading: the only-scratching ending text when true, the
        // ordinary you-have-scratches text otherwise. The one caller passes true.
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(12))

        val you = RichTextBuilder.create(null)

        if (isOnlyScratching)
            you.appendFont(getString(R.string.scratch_v3_only_scratching_ending), 18, FontStyle.GOTHAM_BOLD, R.color.black_text)
        else
            you.appendFont(getString(R.string.scratch_you_have_scratches), 18, FontStyle.GOTHAM_BOLD, R.color.black_text)

        items.add(SpanText(you.text, Gravity.START))

        items.add(ScratchCount(scratches.size))

        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_and_check), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).text, Gravity.START))
        items.add(ScratchList(scratches))

        // The no-card notice depends on the state's isCardAvailable. Unlike
        // buildHaveScratchesScreen, no spacer precedes it.
        if (isCardAvailable.not())
            items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.fragment_scratches_no_delicard), 14, FontStyle.HELVETICA_REGULAR, R.color.scratch_delicat_red).text, Gravity.START))

        items.add(Spacing(23))
        items.add(buildRegulationsItem())
        items.add(Spacing(48))
        return ScratchV3LPState.Visible(items, tabsVisible = true)
    }

    /**
     * Text, then the collect-by date taken from actionEndDate, then a button bound to
     * CheckAwardsAlternative. There is no list and no card notice.
     */
    private fun buildNoScratchesAwardsScreen(): ScratchV3LPState.Visible {
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(22))

        val you = RichTextBuilder.create(null).appendFont(getString(R.string.scratch_v3_action_end_no_scratches_check_awards), 18, FontStyle.GOTHAM_BOLD, R.color.black_text).text
        items.add(SpanText(you, Gravity.START))
        items.add(Spacing(4))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.collect_awards_to_date, formatDotted(ScratchConfig.actionEndDate.get())), 12, FontStyle.HELVETICA_REGULAR, R.color.black_text).text, Gravity.START))
        items.add(Spacing(7))
        items.add(ChocolateButton(ScratchAction.CheckAwardsAlternative))
        items.add(Spacing(11))
        items.add(buildRegulationsItem())
        return ScratchV3LPState.Visible(items, tabsVisible = true)
    }

    /**
     * The empty-wallet card has only a main CheckRules button, with no outlined button. Its root
     * colour change comes after the first spacer.
     */
    private fun buildNoScratchesScreen(): ScratchV3LPState.Visible {
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(12))
        items.add(ChangeRootColor(R.color.doctor))

        val header = makeSpannableText(getString(R.string.scratch_you_have_no_scratches), 18, FontStyle.GOTHAM_BOLD, R.color.black_text)
        val body = makeSpannableText(getString(R.string.scratch_v3_you_have_no_scratches_check_how_to_get_more), 12, FontStyle.HELVETICA_REGULAR, R.color.black_text)

        items.add(CardBox(header, body, actionChocolateButton = ScratchAction.CheckRules))
        items.add(Spacing(10))
        items.add(buildRegulationsItem())

        return ScratchV3LPState.Visible(items, tabsVisible = true)
    }

    /**
     * The only builder that suspends, because it reads promotion dates on Dispatchers.IO. action
     * is both the optional top button and the result's currentAction; null leaves out the button
     * and its trailing spacer. withItems sets tab visibility.
     */
    private suspend fun buildScratchesInfoScreen(action: ScratchAction?, withItems: Boolean, isEnding: Boolean): ScratchV3LPState {
        val items = mutableListOf<ScratchItem>()
        items.add(Spacing(19))

        // In the ending period, getEndingMessage is placed above the main heading.
        if (isEnding) {
            items.addAll(listOf(SpanText(RichTextBuilder.create(null).appendFont(getEndingMessage(), 24, FontStyle.GOTHAM_BOLD, R.color.black).text, Gravity.START or Gravity.CENTER_VERTICAL)))
        }

        // Two appendNewline calls put a blank line between the first sentence and the second. The
        // last phrase of the second sentence is red and ends with a colon.
        items.addAll(listOf(SpanText(RichTextBuilder.create(null)
                .appendFont(getString(R.string.scratch_v3_do_shopping_and_get_scratches_in_app), 24, FontStyle.GOTHAM_BOLD, R.color.black)
                .appendNewline().appendNewline()
                .appendFont(getString(R.string.scratch_v3_is_a_chance_for), 24, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace()
                .appendFont(getString(R.string.scratch_v3_real_treasures) + ":", 24, FontStyle.GOTHAM_BOLD, R.color.red)
                .text, Gravity.START or Gravity.CENTER_VERTICAL)))
        items.add(Spacing(22))
        // The spacer is added only together with the button, so the gap before the first image
        // stays the same whichever way action is set.
        action?.let { items.addAll(listOf(ChocolateButton(it), Spacing(16))) }
        items.add(ImageResource(R.drawable.image_scratch_v3_8_gold_31g))
        items.add(Spacing(8))
        items.add(ImageResource(R.drawable.image_scratch_v3_200_gold_1g))
        items.add(Spacing(8))
        items.add(ImageResource(R.drawable.image_scratch_v3_discounts))
        items.add(Spacing(8))
        items.add(ImageResource(R.drawable.image_scratch_v3_one_penny_awards))
        items.add(Spacing(20))
        items.addAll(listOf(SpanText(RichTextBuilder.create(null)
                .appendFont(getString(R.string.scratch_v3_collect_scratches_in), 24, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace()
                .appendFont(getString(R.string.scratch_v3_4_different_ways) + ":", 24, FontStyle.GOTHAM_BOLD, R.color.red)
                .text, Gravity.START or Gravity.CENTER_VERTICAL), Spacing(17)))
        // Four blocks follow, each made of ImagePair, spacer, text, spacer, Empty and spacer. The
        // Empty entries separate the blocks.
        items.add(ImagePair(R.drawable.image_scratch_v3_free, R.drawable.image_scratch_v3_one))
        items.add(Spacing(12))
        // This SpanText is built without a gravity argument, so the item's default applies, unlike
        // most texts here.
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_free_scratch_every_day_no_conditions), 14, FontStyle.GOTHAM_BOLD, R.color.black).text))
        items.add(Spacing(18))
        items.add(Empty)
        items.add(Spacing(30))
        items.add(ImagePair(R.drawable.image_scratch_v3_basket, R.drawable.image_scratch_v3_one))
        items.add(Spacing(12))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.lottery_each_spent), 14, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace().appendFont(getString(R.string.scratch_min_value), 14, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace().appendFont(getString(R.string.scratch_one_more_with_delicard), 14, FontStyle.GOTHAM_BOLD, R.color.black).text))
        items.add(Spacing(20))
        items.add(Empty)
        items.add(Spacing(30))
        items.add(ImagePair(R.drawable.image_scratch_v3_special_products, R.drawable.image_scratch_v3_plus_one))
        items.add(Spacing(8))
        items.add(SpanText(RichTextBuilder.create(null)
                .appendFont(getString(R.string.scratch_basket_min_value), 14, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace()
                .appendFont(getString(R.string.scratch_min_value), 14, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace()
                .appendFont(getString(R.string.scratch_specially_marked_products), 14, FontStyle.GOTHAM_BOLD, R.color.black)
                .text))

        // the products button is shown only when both promotion dates are set
        val promotion = withContext(Dispatchers.IO) {
            // Runs off the main thread. The returned pair's members are compared with 0L below.
            PromotionDates.getPromotionDates(ScratchConfig.promotionWalletId.get())
        }
        // The button sits inside the third block, between its text and the 16-sized spacer, so the
        // block's spacing stays the same either way.
        if (promotion.first != 0L && promotion.second != 0L) {
            items.add(ScratchItem.ChocolateButton(ScratchAction.Products))
        }

        items.add(Spacing(16))
        items.add(Empty)
        items.add(Spacing(30))

        items.add(ImagePair(R.drawable.image_scratch_v3_products, R.drawable.image_scratch_v3_plus_one))
        items.add(Spacing(12))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_basket_min_value), 14, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace().appendFont(getString(R.string.scratch_min_value), 14, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace().appendFont(getString(R.string.scratch_products_from_shelf), 14, FontStyle.GOTHAM_BOLD, R.color.black).text))
        items.add(Spacing(20))
        items.add(Empty)
        items.add(Spacing(24))

        // Date line: receiveScratchesDate is formatted as day and month, onlyScratchingDate and
        // collectAwardsDate are dot-formatted, and the dates are shown in red. All three are read
        // from ScratchConfig at build time.
        items.add(SpanText(RichTextBuilder.create(null)
                .appendFont(getString(R.string.scratch_v3_collect_scratches_in_days), 24, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace()
                .appendFont(getString(R.string.scratch_v3_days_range,
                        formatDayMonth(ScratchConfig.receiveScratchesDate.get()),
                        formatDotted(ScratchConfig.onlyScratchingDate.get())
                ), 24, FontStyle.GOTHAM_BOLD, R.color.red).appendSpace()
                .appendFont(getString(R.string.scratch_v3_and_scratch_unitl), 24, FontStyle.GOTHAM_BOLD, R.color.black).appendSpace()
                .appendFont(formatDotted(ScratchConfig.collectAwardsDate.get()), 24, FontStyle.GOTHAM_BOLD, R.color.red)
                .text, Gravity.START))

        items.add(Spacing(14))
        // The footnotes take one, two and three asterisks in order, each sized 14 over 12-sized
        // text.
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_v2_star_text_part_1), 12, FontStyle.HELVETICA_REGULAR, R.color.black).text, Gravity.START, asteriskCount = 1, asteriskSize = 14))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_v2_star_text_part_2), 12, FontStyle.HELVETICA_REGULAR, R.color.black).text, Gravity.START, asteriskCount = 2, asteriskSize = 14))
        items.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.scratch_v2_star_text_part_3), 12, FontStyle.HELVETICA_REGULAR, R.color.black).text, Gravity.START, asteriskCount = 3, asteriskSize = 14))
        items.add(Spacing(12))
        items.add(buildRegulationsItem())
        items.add(Spacing(64))
        // Passes withItems positionally as the tab flag, and records action as currentAction
        // together with the background.
        return ScratchV3LPState.Visible(items, withItems, currentAction = action, backgroundRes = R.drawable.background_scratch_v3)
    }

    /**
     * Reached only when gold bars were won with no big prize and no listed awards. The red notice
     * appears when showDelicardInfor is true; this screen never shows a card-number line.
     */
    private fun buildCongratsScreen(bigGoldBarsCount: Int, oneGramGoldBarsCount: Int, showDelicardInfor: Boolean): ScratchV3LPState.Visible {
        val itemsCongrats = mutableListOf<ScratchItem>()

        itemsCongrats.add(Spacing(12, R.color.white))
        itemsCongrats.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.congratulations), 40, FontStyle.GOTHAM_BOLD, R.color.dark_ebony).text, Gravity.START, R.color.white))

        if (showDelicardInfor) {
            itemsCongrats.add(Spacing(8))
            itemsCongrats.add(SpanText(RichTextBuilder.create(null).appendFont(getString(R.string.fragment_scratch_awards_delicard_not_available_notice), 14, FontStyle.HELVETICA_REGULAR, R.color.scratch_delicat_red).text, Gravity.START))
            itemsCongrats.add(Spacing(8))
        }

        itemsCongrats.addAll(buildGoldBarsItems(bigGoldBarsCount, oneGramGoldBarsCount))
        itemsCongrats.add(buildRegulationsItem())
        return ScratchV3LPState.Visible(itemsCongrats, tabsVisible = true)
    }

    /**
     * Expands the counts into one ProductWeight per bar, big bars first. Counts 2 and 3 give
     * THIRTY_ONE_GRAM twice, then ONE_GRAM three times. List(n) requires n >= 0; a negative count
     * throws IllegalArgumentException.
     */
    private fun buildGoldBarsItems(bigGoldBarsCount: Int, oneGramGoldBarsCount: Int): ArrayList<ScratchItem> {
        val itemsBars = arrayListOf<ScratchItem>(
                SpanText(makeSpannableText(getString(R.string.scratch_v3_your_winning_gold_bars), 18, FontStyle.GOTHAM_BOLD, R.color.black_text), Gravity.START or Gravity.CENTER_VERTICAL),
                Spacing(10)
        )
        val big = List(bigGoldBarsCount) { ProductWeight.THIRTY_ONE_GRAM }
        val small = List(oneGramGoldBarsCount) { ProductWeight.ONE_GRAM }

        itemsBars.add(GoldBarAwardsList(big + small, R.color.white))
        // The gap below the list is 20 when exactly one bar was won in total (1 and 0, or 0 and 1)
        // and 4 otherwise. For example, 1 and 1 gives 4, and 0 and 0 also gives 4.
        itemsBars.add(Spacing(if ((bigGoldBarsCount == 1 && oneGramGoldBarsCount == 0) || (oneGramGoldBarsCount == 1 && bigGoldBarsCount == 0)) 20 else 4))
        itemsBars.add(SpanText(makeSpannableText(getString(R.string.scratch_v3_main_awards_rules), 14, FontStyle.GOTHAM_BOOK, R.color.black_text), Gravity.START or Gravity.CENTER_VERTICAL))
        itemsBars.add(Spacing(10))
        return itemsBars
    }

    /**
     * Every call in this object omits color, so the item always gets android.R.color.transparent.
     * The text is rebuilt from ScratchConfig.regulationsText() on each call.
     */
    private fun buildRegulationsItem(color: Int = android.R.color.transparent): ScratchItem {
        val regulations = makeSpannableText(ScratchConfig.regulationsText(), 14, FontStyle.GOTHAM_BOLD, R.color.black_text)
        return ScratchItem.Regulations(regulations, ScratchAction.Regulations, color)
    }


    /**
     * True only when there is no big prize, no available awards and neither gold-bar count is
     * positive. Used awards are not considered here; loadAwardsState checks awards.used separately
     * to choose between the no-reward card and the no-awards summary.
     */
    private fun isNoAwards(bigPrize: Double, awards: HistoricalAwards<*>): Boolean {
        var isNoAwards = false
        if (bigPrize <= 0.0 && awards.available.isEmpty() && awards.bigGoldBarsCount <= 0 && awards.oneGramGoldBarsCount <= 0) {
            isNoAwards = true
        }
        return isNoAwards
    }

}
