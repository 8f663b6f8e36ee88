/*
 * Shows the transaction history of one points wallet, whose id comes from the "walletId" fragment
 * argument. After the view is created, the list is set up. loadHistory then shows the spinner,
 * looks up the campaign for the wallet and fetches its transactions in a coroutine tied to the
 * view lifecycle. applyTransactions turns the outcome into an error or finished sync state, shows
 * either the empty notice or the list, and hands the rows to the adapter newest first. The sync
 * view's refresh action reruns the same load.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_transaction_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding2.QuadaToHistoryBinding
import app.points.QuadaToRepository
import app.ui.decoration.PaddedDividerDecoration
import app.wallet.QuadaToTransactionAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.models.wallet.WalletTransaction
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncState
import deeplink.NavigatorAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.comparisons.compareValues

class QuadaToTransactionHistoryFragment : BaseFragment() {
    /**
     * Used only for the synchronous campaign lookup; the history fetch builds its own repository
     * instance.
     */
    private val repository = QuadaToRepository()
    private lateinit var binding: QuadaToHistoryBinding
    private lateinit var adapter: QuadaToTransactionAdapter

    companion object {
    }

    private fun loadHistory(scope: CoroutineScope = viewLifecycleOwner.lifecycleScope) {
        binding.syncProgressView.visibility = View.GONE
        binding.noDataInfo.visibility = View.GONE
        setLoading(true)
        // A missing or non-String argument falls back to an empty id, which is still passed to
        // both repository calls.
        val walletId = this.getSerializableArgument("walletId") as? String ?: ""
        val quadaTo = repository.getQuadaToByWallet(walletId)
        // runCatching sends any thrown exception to onFailure, so a failed fetch shows the error
        // state with an empty list. A null result only hides the spinner and leaves the other
        // views as they were.
        scope.launch {
            runCatching {
                withContext(Dispatchers.Main) {
                    QuadaToRepository().fetchUserQuadaToHistoryCoroutines(walletId)
                }
            }.onSuccess {
                setLoading(false)
                if (it != null)
                    applyTransactions(quadaTo, it, false)
            }.onFailure {
                setLoading(false)
                applyTransactions(null, listOf(), true)
            }
        }
    }

    private fun applyTransactions(quadaTo: QuadaTo?, it: List<WalletTransaction>, isError: Boolean) {
        // A missing campaign is shown as an error even when the fetch returned transactions.
        if (quadaTo == null || isError) {
            binding.syncProgressView.setSyncState(SyncState.ERROR)
            binding.noDataInfo.visibility = View.GONE
        } else {
            binding.syncProgressView.setSyncState(SyncState.FINISHED)

            binding.noDataInfo.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.recycler.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.updateData(it.sortedWith(TimestampComparator()), quadaTo)
        }
    }

    // Newest transactions first
    class TimestampComparator : Comparator<WalletTransaction> {
        /**
         * The arguments are swapped to give descending order: with timestamps 100 and 200,
         * compare(100, 200) is compareValues(200, 100), which is positive, so 200 comes first.
         */
        override fun compare(a: WalletTransaction, b: WalletTransaction) = compareValues(b.transactionTimestamp, a.transactionTimestamp)
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        val divider = PaddedDividerDecoration(binding.recycler, R.drawable.separator_point_campaign_history, emptyList(), emptyList(), skipLastItem = true)
        binding.recycler.addItemDecoration(divider)
        adapter = QuadaToTransactionAdapter(requireContext())
        binding.recycler.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The pop does not return early, so the view is still inflated and returned.
        if (!User.isLoggedIn()) {
            NavigatorAccess.get().pop()
        }
        val view =
            inflater.inflate(R.layout.fragment_point_campaign_transaction_history, container, false)
        binding = QuadaToHistoryBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        // This must run before loadHistory, because the result handler writes to the lateinit
        // adapter set up here.
        setupRecyclerView()
        loadHistory()
    }

    private fun setupRefresh() {
        binding.syncProgressView.setOnRefreshAction {
            loadHistory()
        }
    }

    private fun setLoading(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
