/*
 * Renders a review flow in a RecyclerView where each list item is a UiState, and the item's type
 * picks one of four holders and layouts. Holders ignore the item itself. They only wire button
 * clicks to the shared ReviewActions, either reporting the next UiState through onAction or
 * sending the typed text through onSendReview. Listeners are set in bind and cleared in
 * onViewRecycled through each holder's unbind, so a reused view never fires the previous row's
 * callbacks.
 */
package app.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AskAboutOpinionBinding
import app.binding2.AskForRatingBinding
import app.binding2.AskForReviewBinding
import app.binding2.ItemReviewBinding
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

/**
 * actions receives every click from all four holders; the holders are inner classes so they can
 * reach it without keeping their own reference.
 */
class ReviewAdapter(
    private val actions: ReviewActions
) : MultiRecyclerAdapter() {

    /**
     * Each registration ties a type test on the item to a holder's bind function, its constructor
     * and its layout; the four tests match distinct UiState types, so states such as Failure,
     * Empty or Retry match none of them.
     */
    init {
        register(
            ::isOpinionItem,
            AskOpinionHolder::bind,
            ::AskOpinionHolder,
            R.layout.item_ask_about_opinion
        )
        register(
            ::isRatingItem,
            AskRatingHolder::bind,
            ::AskRatingHolder,
            R.layout.item_ask_for_rating
        )
        register(
            ::isReviewItem,
            AskReviewHolder::bind,
            ::AskReviewHolder,
            R.layout.item_ask_for_review
        )
        register(
            ::isReviewPrompt,
            ReviewHolder::bind,
            ::ReviewHolder,
            R.layout.item_review
        )
    }

    // Drop click listeners so recycled views don't keep old handlers
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The when has no else branch, so a holder of any other type is recycled without clearing
        // anything.
        when (holder) {
            is AskOpinionHolder -> holder.unbind()
            is AskRatingHolder -> holder.unbind()
            is AskReviewHolder -> holder.unbind()
            is ReviewHolder -> holder.unbind()
        }
    }

    /**
     * Idle selects the opinion question, Loading the rating prompt, Success the review prompt and
     * Cancelled the review input form.
     */
    private fun isOpinionItem(item: Any?): Boolean = item is UiState.Idle
    private fun isRatingItem(item: Any?): Boolean = item is UiState.Loading
    private fun isReviewItem(item: Any?): Boolean = item is UiState.Success
    private fun isReviewPrompt(item: Any?): Boolean = item is UiState.Cancelled

    /**
     * onAction carries the state a button asks for next; onSendReview carries the review text
     * exactly as typed, with no trimming or check here.
     */
    interface ReviewActions {
        fun onSendReview(reviewContent: String)
        fun onAction(state: UiState)
    }

    inner class AskOpinionHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AskAboutOpinionBinding.bind(view)

        /**
         * Item and position are ignored, so every row of this type gets the same listeners; Like a
         * lot reports Loading, which isRatingItem matches, and Like reports Success, which
         * isReviewItem matches, while Close and Don't like both report Failure.
         */
        @Suppress("UNUSED_PARAMETER")
        fun bind(item: Any, position: Int) = with(binding) {
            itemAskAboutOpinionLikeALot.setOnClickListener { actions.onAction(UiState.Loading.INSTANCE) }
            itemAskAboutOpinionLike.setOnClickListener { actions.onAction(UiState.Success.INSTANCE) }
            itemAskAboutOpinionClose.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
            itemAskAboutOpinionDontLike.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
        }

        /**
         * Clears the same four buttons that bind sets; a button added to bind must be added here
         * too or it keeps its listener after recycling.
         */
        fun unbind() = binding.run {
            listOf(
                itemAskAboutOpinionLikeALot,
                itemAskAboutOpinionLike,
                itemAskAboutOpinionClose,
                itemAskAboutOpinionDontLike
            ).forEach { it.setOnClickListener(null) }
        }
    }

    inner class AskRatingHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AskForRatingBinding.bind(view)

        /**
         * Rate reports Empty, which none of the adapter's type tests match; Don't rate and Close
         * both report Failure.
         */
        @Suppress("UNUSED_PARAMETER")
        fun bind(item: Any, position: Int) = with(binding) {
            rate.setOnClickListener { actions.onAction(UiState.Empty.INSTANCE) }
            dontRate.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
            close.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
        }

        fun unbind() = binding.run {
            listOf(
                rate,
                dontRate,
                close
            ).forEach { it.setOnClickListener(null) }
        }
    }

    inner class AskReviewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AskForReviewBinding.bind(view)

        /**
         * Review reports Cancelled, which isReviewPrompt matches and so leads to the ReviewHolder
         * form; the other two buttons report Failure.
         */
        @Suppress("UNUSED_PARAMETER")
        fun bind(item: Any, position: Int) = with(binding) {
            reviewButton.setOnClickListener { actions.onAction(UiState.Cancelled.INSTANCE) }
            dontReviewButton.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
            closeButton.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
        }

        fun unbind() = binding.run {
            listOf(
                reviewButton,
                dontReviewButton,
                closeButton
            ).forEach { it.setOnClickListener(null) }
        }
    }

    inner class ReviewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemReviewBinding.bind(view)

        /**
         * The input is read when Send is tapped, not at bind time, so the text sent is whatever
         * the field holds at that moment.
         */
        @Suppress("UNUSED_PARAMETER")
        fun bind(item: Any, position: Int) = with(binding) {
            itemReviewSendReview.setOnClickListener {
                actions.onSendReview(itemReviewInput.text.toString())
            }
            itemReviewCancel.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
            itemReviewClose.setOnClickListener { actions.onAction(UiState.Failure.INSTANCE) }
        }

        fun unbind() = binding.run {
            listOf(
                itemReviewSendReview,
                itemReviewCancel,
                itemReviewClose
            ).forEach { it.setOnClickListener(null) }
        }
    }

}
