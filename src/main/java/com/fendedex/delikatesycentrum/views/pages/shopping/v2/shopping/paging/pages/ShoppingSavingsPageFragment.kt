package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import app.analytics2.Analytics
import app.analytics2.EventLogger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.binding2.RecyclerListBinding
import app.base.BaseFragment
import app.shopping.chart.ChartViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingFragment
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import analytics.events.ScreenName
import home.HomeScreens
import app.injection.ServiceLocator
import app.receiptdetails.ShopRequests
import app.receipts.ReceiptsPagingSource
import app.receipts.ShoppingFragmentsInjector
import dagger.hilt.EntryPoints
import survey.SurveyAvailability
import survey.SurveyHelper
import survey.SurveyItem

/**
 * Page with the paged chart and receipt list, followed by a retry footer. It listens on Event.Bus
 * while its view exists.
 */
class ShoppingSavingsPageFragment : BaseFragment(),
    ShoppingAdapter.ShoppingListener,
    RetryFooterAdapter.RetryListener,
    ReceiptsPagingSource.ReceiptListener,
    ShoppingFragment.TabPositionListener {

    private object SavingsAdapterFactory : () -> ShoppingAdapter {
        override fun invoke() = ShoppingAdapter()
    }

    private object LoadStateAdapterFactory : () -> RetryFooterAdapter {
        override fun invoke() = RetryFooterAdapter()
    }

    /**
     * Must be assigned before onRateClicked runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var melvarelAnalytics: EventLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt fragment: the application's component hands in the logger.
        EntryPoints.get(context.applicationContext, ShoppingFragmentsInjector::class.java).injectShoppingSavingsPageFragment(this)
    }

    private var binding: RecyclerListBinding? = null

    private val savingsViewModel by lazy {
        ViewModelProvider(this)[ChartViewModel::class.java]
    }
    private val savingsAdapter by lazy(SavingsAdapterFactory)
    private val loadStateAdapter by lazy(LoadStateAdapterFactory)
    /**
     * Positions notified on this adapter count across both adapters it is built from.
     */
    private val concatAdapter by lazy {
        savingsAdapter.withLoadStateFooter(loadStateAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_shopping_savings_page, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        Event.Bus.unregister(ShoppingAdapter.ShoppingListener::class.java, this)
        Event.Bus.unregister(RetryFooterAdapter.RetryListener::class.java, this)
        Event.Bus.unregister(ReceiptsPagingSource.ReceiptListener::class.java, this)
        Event.Bus.unregister(ShoppingFragment.TabPositionListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RecyclerListBinding.bind(view).apply {
            recycler.adapter = concatAdapter
            // The period is copied from the view model on each view creation, before any paging
            // data arrives.
            savingsAdapter.selectedPeriod = savingsViewModel.period
        }
        savingsViewModel.pagingData.observe(viewLifecycleOwner) {
            // Submitted against the view lifecycle, so updates stop when the view is destroyed.
            savingsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // On close, the current receipt id is stored and may be null. On completion, the survey
        // for the current receipt is sent and f runs afterwards.
        SurveyHelper.TalsanoListenerBuilder()
            .setOnClosed { SurveyHelper.setClosedTransactionId(savingsAdapter.receipt?.id) }
            .setOnComplete {
                savingsViewModel.sendSurvey(savingsAdapter.receipt) { savingsAdapter.refresh() }
            }
            .show()

        Event.Bus.register(ShoppingAdapter.ShoppingListener::class.java, this)
        Event.Bus.register(RetryFooterAdapter.RetryListener::class.java, this)
        Event.Bus.register(ReceiptsPagingSource.ReceiptListener::class.java, this)
        Event.Bus.register(ShoppingFragment.TabPositionListener::class.java, this)
    }

    /**
     * Runs for every position. It resets the chart selection to the weekly period and redraws row
     * 1.
     */
    override fun onTabChanged(position: Int) {
        savingsAdapter.apply {
            layoutState = null
            popupDismissed = false
            selectedPeriod = ChartPeriodTab.Weekly
            notifyItemChanged(1)
        }
    }

    override fun onReceiptChanged(receipt: Receipt?, availability: SurveyAvailability?) {
        savingsAdapter.receipt = receipt
        savingsAdapter.availability = availability
        // Fixed position 4 in the combined list. It must follow any change in row order.
        concatAdapter.notifyItemChanged(4)
    }

    override fun onLoginClicked() {
        NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
    }

    override fun onReceiptClicked(receipt: Receipt?) {
        // Receipts that are null are ignored and do not navigate.
        if (receipt != null) {
            Analytics.getInstance().logViewItem(ScreenName.SHOW_RECEIPT)
            NavigatorAccess.get().navigateTo(ShopRequests.Companion.create(receipt.id, false))
        }
    }

    override fun onSavingsClicked() {
        NavigatorAccess.get().navigateTo(ServiceLocator.INSTANCE.getRepository())
    }

    override fun onRateClicked(receipt: Receipt?) {
        SurveyHelper.trackTransaction(SurveyItem.fromReceipt(receipt), melvarelAnalytics)
    }

    override fun onRetry() {
        savingsAdapter.retry()
    }

    override fun onRetryClicked() {
        savingsAdapter.refresh()
    }

    companion object {

        fun newInstance(selectedChartTab: ChartPeriodTab) = ShoppingSavingsPageFragment().apply {
            // The key must match the one used when reading the argument. bundleOf throws for value
            // types it cannot store.
            arguments = bundleOf("ArgChartTab" to selectedChartTab)
        }
    }
}
