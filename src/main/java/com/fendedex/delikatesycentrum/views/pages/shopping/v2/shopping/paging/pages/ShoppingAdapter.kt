/*
 * Shows a paged shopping feed in a RecyclerView. getItemViewType turns each PagingItem into an
 * integer, onCreateViewHolder inflates a layout for that integer, and onBindViewHolder fills the
 * matching holder. Holders do not act on clicks themselves; they post ShoppingListener calls on
 * Event.Bus. The adapter's mutable fields are state shared by all holders: they read it while
 * binding, and the chart holder writes selectedPeriod, popupDismissed and layoutState back, so the
 * chart's tab and scroll position survive recycling.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import app.prefs.ResourceUtils
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ButtonTitleBinding
import app.binding2.ImageTextBannerBinding
import app.binding2.ItemDescriptionBinding
import app.binding2.OnboardingSlideBinding
import app.binding2.ReceiptSummaryBinding
import app.binding2.ItemShoppingAdapterUserSavingsBinding
import app.binding2.SavingsTabsBinding
import app.font.TabFontApplier
import app.prefs.AppUtils
import prefs.bindTabSelectedListener
import app.shopping.chart.ChartAdapter
import app.shopping.chart.ChartEntry
import app.util.DatePattern
import app.util.RichTextBuilder
import app.util.DateCalendar.formatWith
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.google.android.material.tabs.TabLayout
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import survey.SurveyAvailability
import fonts.FontStyle

class ShoppingAdapter(diffCallback: DiffUtil.ItemCallback<PagingItem> = DIFF_CALLBACK) :
    PagingDataAdapter<PagingItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Items count as the same item when their runtime class matches, so two ReceiptItems at
         * one position are treated as one item whose contents changed; content comparison uses
         * plain equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PagingItem>() {
            override fun areContentsTheSame(oldItem: PagingItem, newItem: PagingItem) = oldItem == newItem
            override fun areItemsTheSame(oldItem: PagingItem, newItem: PagingItem) = oldItem::class.java == newItem::class.java
        }
    }

    // View types must match the ones handled in onCreateViewHolder
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PagingItem.ChartItem -> 0
        is PagingItem.ReceiptItem -> 1
        PagingItem.FooterItem -> 6
        PagingItem.LoadingItem -> 2
        PagingItem.ErrorItem -> 3
        PagingItem.EmptyItem -> 4
        PagingItem.HeaderItem -> 5
        PagingItem.DividerItem -> 7
        is PagingItem.UserSavings -> 8
        PagingItem.SpacerItem -> 9
        // getItem returns null for a placeholder that is not loaded yet; 100 has no branch in
        // onCreateViewHolder, so it falls through to the spacing layout.
        null -> 100
    }

    /**
     * Each holder re-reads its item with a safe cast, so an item of another type binds as null
     * rather than throwing; holders with no behaviour take the empty branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ReceiptsViewHolder -> holder.bindData(getItem(position) as? PagingItem.ReceiptItem, position)
        is SavingsChartViewHolder -> holder.bindSavingsChart(getItem(position) as? PagingItem.ChartItem, position)
        is ErrorViewHolder -> holder.bindClick()
        is NoSavingsViewHolder -> holder.bindClick()
        is NotLoggedViewHolder -> holder.bindClick()
        is UserSavingsViewHolder -> holder.bindSavings(getItem(position) as? PagingItem.UserSavings, position)
        else -> {}
    }

    /**
     * The layout is chosen from the integer alone. For example, a ReceiptItem gives 1 and gets the
     * receipts layout, while 7 and 100 reach the else branch and get the spacing layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ReceiptsViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_receipts, parent, false))
            0 -> SavingsChartViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_savings_chart, parent, false))
            2 -> ErrorViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_error, parent, false))
            3 -> NoCardViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_no_card, parent, false))
            4 -> NoSavingsViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_no_savings, parent, false))
            5 -> NotLoggedViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_not_logged, parent, false))
            6 -> HeaderViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_shopping_header, parent, false))
            8 -> UserSavingsViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_user_savings, parent, false))
            9 -> UserNoChartViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_user_no_chart, parent, false))
            else -> SpacingViewHolder(layoutInflater.inflate(R.layout.item_shopping_adapter_spacing, parent, false))
        }
    }

    /**
     * ReceiptsViewHolder compares each item's id with this receipt to decide whether the rate
     * button shows.
     */
    var receipt: Receipt? = null
    /**
     * Survey state that, together with the receipt match, controls the rate button; null counts as
     * neither AVAILABLE nor CLOSED.
     */
    var availability: SurveyAvailability? = null

    /**
     * Layout manager state of the chart's inner list, saved when the chart holder is recycled and
     * restored on the next bind only if the selected tab matches selectedPeriod.
     */
    var layoutState: Parcelable? = null
    /**
     * Set once the first savings entry scrolls into view so the jump popup stays hidden; every tab
     * selection clears it.
     */
    var popupDismissed = false
    /**
     * Held on the adapter rather than in the holder, so a newly created chart holder opens on the
     * last chosen period.
     */
    var selectedPeriod: ChartPeriodTab = ChartPeriodTab.Weekly

    /**
     * Only the chart holder has state worth keeping; it is captured here before the holder is
     * reused for another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is SavingsChartViewHolder -> layoutState = holder.saveLayoutState()
            else -> {}
        }
    }

    /**
     * Each callback is reached by posting ShoppingListener::class.java to Event.Bus, not through a
     * reference held by the adapter.
     */
    interface ShoppingListener : Listener {
        fun onReceiptClicked(receipt: Receipt?)
        fun onRateClicked(receipt: Receipt?)
        fun onSavingsClicked()
        fun onLoginClicked()
        fun onRetryClicked()
    }

    inner class SpacingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemDescriptionBinding.bind(view)

        /**
         * Called on every bind, so each bind replaces the previous click listener.
         */
        fun bindClick() {
            binding.button.setOnClickListener {
                Event.Bus.post(ShoppingListener::class.java).onRetryClicked()
            }
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class NoCardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class NoSavingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ImageTextBannerBinding.bind(view)
        fun bindClick() {
            binding.button.setOnClickListener {
                Event.Bus.post(ShoppingListener::class.java).onSavingsClicked()
            }
        }
    }

    inner class NotLoggedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = OnboardingSlideBinding.bind(view)
        fun bindClick() {
            binding.button.setOnClickListener {
                Event.Bus.post(ShoppingListener::class.java).onLoginClicked()
            }
        }
    }

    inner class ReceiptsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ReceiptSummaryBinding.bind(view)

        /**
         * Listeners are set again on every bind so they capture the current item. A null item
         * passes a null receipt to the listener and shows date 0L and zero values.
         */
        fun bindData(item: PagingItem.ReceiptItem?, position: Int) {
            binding.root.setOnClickListener {
                Event.Bus.post(ShoppingListener::class.java).onReceiptClicked(item?.receipt)
            }
            binding.dateText.text = formatWith(item?.receipt?.dateTime ?: 0L, DatePattern.D_MMMM_YYYY)

            binding.rateShoppingButton.setOnClickListener {
                Event.Bus.post(ShoppingListener::class.java).onRateClicked(item?.receipt)
            }
            binding.rateShoppingButton.text = RichTextBuilder.create(null)
                .appendFont(ResourceUtils.getString(R.string.fa_star), 16, FontStyle.FONT_AWESOME_REGULAR, R.color.white)
                .appendSpace()
                .appendRes(R.string.rate_your_last_shopping)
                .text

            binding.receiptValue.text = AppUtils.formatPriceFraction(item?.receipt?.totalValue ?: 0f)

            // A missing discount becomes 0f, which hides both the savings value and its label.
            val savings = item?.receipt?.discount ?: 0f
            binding.savingsValue.text = AppUtils.formatPriceFraction(savings)

            val hasSavings = savings > 0.0f
            binding.savingsValue.isVisible = hasSavings
            binding.savingsLabel.isVisible = hasSavings

            // Display rate button only for last receipt and if receipt can be rated
            val otherReceipt = item?.receipt?.id != receipt?.id
            val otherState = availability != SurveyAvailability.AVAILABLE && availability != SurveyAvailability.CLOSED

            // Worked case: when the item id equals receipt's id and availability is AVAILABLE or
            // CLOSED, both flags are false and the button shows. Any other availability, including
            // null, hides it. Two null ids also count as a match.
            binding.rateShoppingButton.isGone = otherReceipt || otherState
        }
    }

    /**
     * Tabs are built once per holder. Each bind selects the tab for selectedPeriod, shows that
     * period's entry and installs a fresh tabListener that captures the current chartItem.
     */
    inner class SavingsChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = SavingsTabsBinding.bind(view)
        private val chartData by lazy { ChartAdapter() }

        /**
         * The listener registered in init calls through this field, so a tab change always uses
         * the chartItem from the most recent bind.
         */
        private var tabListener: ((TabLayout.Tab?) -> Unit)? = null
        private var scrollCheck: (() -> Unit)? = null

        /**
         * These initialisers run before init, since Kotlin runs initialisers and init blocks in
         * declaration order. bindSavingsChart finds tabs by ChartPeriodTab.position, so the order
         * of the addTab calls decides which tab a period selects.
         */
        private val dailyTab = createTab(binding.tabs, ChartPeriodTab.Daily)
        private val weeklyTab = createTab(binding.tabs, ChartPeriodTab.Weekly)
        private val monthlyTab = createTab(binding.tabs, ChartPeriodTab.Monthly)

        init {
            binding.tabs.addOnTabSelectedListener(TabFontApplier.create())
            // Resets popupDismissed before delegating, so a newly selected period can show its
            // jump popup again.
            binding.tabs.bindTabSelectedListener {
                popupDismissed = false
                tabListener?.invoke(it)
            }

            binding.tabs.addTab(dailyTab)
            binding.tabs.addTab(weeklyTab)
            binding.tabs.addTab(monthlyTab)

            // Delegates to whatever scrollCheck the latest bindData installed, so the check always
            // uses the current entry's first savings position.
            binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollCheck?.invoke()
                }
            })
        }

        /**
         * Returns null when the inner list has no layout manager, and onViewRecycled then stores
         * null.
         */
        fun saveLayoutState() = binding.recycler.layoutManager?.onSaveInstanceState()

        fun bindSavingsChart(chartItem: PagingItem.ChartItem?, position: Int) {
            binding.recycler.adapter = chartData
            binding.tabs.selectTab(binding.tabs.getTabAt(selectedPeriod.position))
            // False when getTabAt finds no tab at that index. In that case the saved layoutState
            // is not restored and the list starts at the top.
            val isSelectedTab = binding.tabs.selectedTabPosition == selectedPeriod.position

            // Picks the entry whose period position matches the selected one. The cast assumes
            // every element is a ChartEntry; when nothing matches, the entry is null and the chart
            // is empty.
            val chartEntry = chartItem?.items?.find { (it as ChartEntry).period.position == selectedPeriod.position } as ChartEntry?
            bindData(chartEntry, if (isSelectedTab) layoutState else null)

            // On a tab change, the new period is stored on the adapter (a null tab falls back to
            // Weekly) and its entry is bound without saved state, so the list starts at the top.
            tabListener = { tab ->
                selectedPeriod = ChartPeriodTab.fromPosition(tab?.position ?: ChartPeriodTab.Weekly.position)
                (chartItem?.items?.find { (it as ChartEntry).period.position == selectedPeriod.position } as ChartEntry?).let { bindData(it, null) }
            }
        }

        private fun bindData(chartEntry: ChartEntry?, parcelable: Parcelable?) {
            val items = chartEntry?.items ?: emptyList()
            chartData.setData(items)

            // Saved state wins over the default scroll; without it the list always returns to
            // position 0.
            if (parcelable != null) {
                binding.recycler.layoutManager?.onRestoreInstanceState(parcelable)
            } else {
                binding.recycler.scrollToPosition(0)
            }

            val firstSavingsPosition = chartEntry?.firstSavingsPosition ?: 0
            // The popup shows only when the first savings entry sits beyond position 6 and has not
            // been dismissed. For example, 7 shows it and 6 does not. A missing entry gives 0 and
            // hides it.
            binding.lastSavingsPopup.root.isVisible = firstSavingsPosition > 6 && !popupDismissed
            binding.lastSavingsPopup.root.setOnClickListener {
                binding.recycler.scrollToPosition(firstSavingsPosition)
            }

            // Hide the popup once the first savings entry scrolls into view
            scrollCheck = {
                val linear = binding.recycler.layoutManager as? LinearLayoutManager
                val item = linear?.findViewByPosition(firstSavingsPosition)

                if (linear != null && item != null) {
                    // The entry counts as seen whether it is partly or fully on screen, since
                    // either check passing hides the popup.
                    val visibleValueView = linear.isViewPartiallyVisible(item, false, true)
                    val visibleLabelView = linear.isViewPartiallyVisible(item, true, true)
                    if (visibleValueView || visibleLabelView) {
                        // Keeps the popup hidden on later binds until the next tab selection
                        // clears this flag.
                        popupDismissed = true
                        binding.lastSavingsPopup.root.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Stores the period as the tab's tag and takes the tab's title from the period's string
         * resource.
         */
        private fun createTab(tabs: TabLayout, period: ChartPeriodTab): TabLayout.Tab {
            val tab = tabs.newTab()
            tab.tag = period
            tab.text = ResourceUtils.getString(period.resName)
            return tab
        }
    }

    inner class UserNoChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ButtonTitleBinding.bind(view)

        /**
         * The listener is set once in init because this holder shows no per-item data.
         */
        init {
            binding.button.setOnClickListener {
                Event.Bus.post(ShoppingListener::class.java).onSavingsClicked()
            }
        }
    }

    inner class UserSavingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemShoppingAdapterUserSavingsBinding.bind(view)

        /**
         * Builds the pounds text in the default style. When pounds or pennies is non-zero, it
         * appends a comma and AppUtils.twoDigits of the pennies, then a space and the currency
         * string, all in bold green at size 16. With 0 pounds and 0 pennies, the comma and pennies
         * are skipped and "0" is followed directly by the currency.
         */
        fun bindSavings(item: PagingItem.UserSavings?, position: Int) {
            val textBuilder = RichTextBuilder.create(null)
            textBuilder.appendText(item?.poundSavingsValue.toString())

            val pounds = item?.poundSavingsValue ?: 0
            val pennies = item?.pennySavingsValue ?: 0
            if (pounds != 0 || pennies != 0) {
                textBuilder.appendFont(
                    ",",
                    16,
                    FontStyle.GOTHAM_BOLD,
                    R.color.grassyGreen,
                )

                textBuilder.appendFont(
                    AppUtils.twoDigits(pennies),
                    16,
                    FontStyle.GOTHAM_BOLD,
                    R.color.grassyGreen,
                )
            }

            textBuilder.appendSpace()
            textBuilder.appendFont(
                ResourceUtils.getString(R.string.currency),
                 16,
                FontStyle.GOTHAM_BOLD,
                R.color.grassyGreen,
            )

            binding.savingsValue.text = textBuilder.text
        }
    }
}
