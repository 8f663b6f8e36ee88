/*
 * Runs a rate-the-app dialog whose content follows the UiState published by ReviewViewModel, and
 * keeps the persisted data that decides when the dialog may appear. Each UiState is rendered as a
 * one-item list in ReviewAdapter, and the adapter's callbacks feed new states back through
 * onAction or start a review submission. The companion object holds the shared values for the
 * review window, attempt count, last attempt time and rated flag. setReviewWindow and
 * recordRateAttempt write these values, and shouldShowRateDialog reads them all. Inside the
 * fragment, onCreateView must assign the binding before onViewCreated wires the recycler, attaches
 * the observer and posts Idle.
 */
package app.review

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.events.AnalyticsEvent
import app.analytics2.Analytics
import app.binding2.RateAppDialogBinding
import app.dialog.BaseDialogFragment
import app.utils.launchAppMarket
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.Screen
import com.inverce.mod.core.configuration.shared.SharedBoolValue
import com.inverce.mod.core.configuration.shared.SharedIntValue
import com.inverce.mod.core.configuration.shared.SharedLongValue
import infodialog.InfoDialogFragment

/**
 * Dialog asking the user to rate the app. It is offered inside the review window,
 * at most 3 times and at least 14 days after the last attempt, until the app has been rated.
 */
class RateAppDialog : BaseDialogFragment(), ReviewAdapter.ReviewActions {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RateAppDialogBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the state outlives a view
     * recreation.
     */
    private val viewModel: ReviewViewModel by lazy { ViewModelProvider(this).get(ReviewViewModel::class.java) }
    /**
     * The adapter receives this dialog as its ReviewActions, so its controls call back into
     * onAction and onSendReview.
     */
    private val adapter: ReviewAdapter by lazy { ReviewAdapter(this) }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RateAppDialog.adapter
        }
    }

    /**
     * Idle, Loading, Success and Cancelled replace the list with the state itself, Retry and
     * Failure only close the dialog, and Empty ends the flow by sending the user to the store.
     */
    private fun handleState(state: UiState) {
        when (state) {
            UiState.Idle.INSTANCE -> adapter.setData(listOf(state))
            UiState.Loading.INSTANCE -> adapter.setData(listOf(state))
            // The app is marked as rated before the store is opened, so the prompt stays
            // suppressed even if no activity is attached to launch it.
            UiState.Empty.INSTANCE -> {
                Analytics.getInstance().logEvent(AnalyticsEvent.MARKET_PAGE_AFTER_RATING)
                markRated()
                dismiss()
                activity?.let { launchAppMarket(it) }
            }
            UiState.Success.INSTANCE -> adapter.setData(listOf(state))
            UiState.Cancelled.INSTANCE -> adapter.setData(listOf(state))
            UiState.Retry.INSTANCE -> dismiss()
            UiState.Failure.INSTANCE -> dismiss()
        }
    }

    override fun onAction(newState: UiState) {
        viewModel.setState(newState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let { it.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_backround_rate_app)) }
            // Together with setCancelable(false) in onResume, the user can leave only through the
            // dialog's own flow.
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_rate_app, container, false).apply {
            binding = RateAppDialogBinding.bind(this)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCancelable(false)
        // The width is 75% of the screen, for example 810 px on a 1080 px screen, and the height
        // wraps the content.
        dialog?.window?.setLayout((Screen.getScreenSize().x * .75f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        observeState()
        // Posted after observeState so the first state is rendered by the observer.
        viewModel.setState(UiState.Idle.INSTANCE)
    }

    override fun onSendReview(review: String) {
        // Reviews need at least 15 characters, so a 14-character text only shows the
        // invalid-review info dialog. The app is marked as rated before submitting, so a failed
        // submission still suppresses the prompt.
        if (review.length >= 15) {
            markRated()
            Analytics.getInstance().logEvent(AnalyticsEvent.SEND_APP_REVIEW)
            viewModel.submitReview(review)
        } else {
            InfoDialogFragment.createInfo(R.string.invalid_review).showIfResumed()
        }
    }

    private fun markRated() = hasBeenRated.set(true)

    private fun observeState() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    companion object {
        val reviewStartDate: SharedLongValue = SharedLongValue("app.rate.review_start_date", 0L)
        /**
         * Times are epoch milliseconds. With the default end of 0, shouldShowRateDialog is false
         * until setReviewWindow stores a real window.
         */
        val reviewEndDate: SharedLongValue = SharedLongValue("app.rate.review_end_date", 0L)
        val lastRateAttempt: SharedLongValue = SharedLongValue("app.rate.last_rate_attempt", 0L)
        val attemptCount: SharedIntValue = SharedIntValue("app.rate.attempt_count", 0)
        val hasBeenRated: SharedBoolValue = SharedBoolValue("app.rate.has_been_rated", false)

        @JvmStatic
        fun recordRateAttempt() {
            // This timestamp starts the 14-day cooldown that shouldShowRateDialog checks.
            lastRateAttempt.set(System.currentTimeMillis())
            attemptCount.set(attemptCount.get() + 1)
        }

        @JvmStatic
        fun newInstance(): RateAppDialog {
            return RateAppDialog()
        }

        @JvmStatic
        fun setReviewWindow(startDate: Long?, endDate: Long?) {
            // The window is stored only when both dates are present and positive. Because
            // lastRateAttempt defaults to 0, the first valid window always resets the counters.
            if (startDate != null && startDate > 0 && endDate != null && endDate > 0) {
                reviewStartDate.set(startDate)
                reviewEndDate.set(endDate)
                // last attempt is not after the start of the window: reset all review data
                if (startDate >= lastRateAttempt.get()) {
                    lastRateAttempt.set(0L)
                    hasBeenRated.set(false)
                    attemptCount.set(0)
                }
            }
        }

        /**
         * @return [RateAppDialog] should be shown or not
         */
        @JvmStatic
        fun shouldShowRateDialog(): Boolean {
            // Example: not rated, now inside the window, attemptCount 2 and lastRateAttempt 0 give
            // 0 + 14 days < now, so the dialog shows. Once the count reaches 3, it returns false.
            val hasBeenRated = hasBeenRated.get() == true
            val hasValidReviewDates = reviewStartDate.get() < System.currentTimeMillis() && reviewEndDate.get() > System.currentTimeMillis()
            val hasAttemptCountLimitExceeded = attemptCount.get() >= 3
            val hasAttemptWindowExpired = lastRateAttempt.get() + 14 * DateUtils.DAY_IN_MILLIS < System.currentTimeMillis()
            return !hasBeenRated && hasValidReviewDates && !hasAttemptCountLimitExceeded && hasAttemptWindowExpired
        }
    }
}
