/*
 * Feeds a mixed list into a RecyclerView by mapping each item's runtime type to a QuizCardType
 * ordinal, which serves as the view type. onCreateViewHolder turns that ordinal back into a
 * binding and a holder, and passes each holder the callbacks and timer flow it needs. Binding and
 * recycling are forwarded to the holder's bind and unbind. Any item that matches no known type is
 * shown as an error card.
 */
package cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.prisalio.model.CouponCard
import com.fendedex.delikatesycentrum.prisalio.model.LockedQuestionCard
import com.fendedex.delikatesycentrum.prisalio.model.TriviaModel
import app.binding.ErrorTileBinding
import app.binding.InfoBannerBinding
import app.binding.OfferItemBinding
import app.binding.QuizLockedBinding
import app.binding.TimerLayoutBinding
import app.ids.TimeSource
import app.image3.ImageLoader
import kotlinx.coroutines.CoroutineScope

class QuizAdapter(
    var quizQuestions: List<Any> = mutableListOf(),
    var refreshData: () -> Unit = {},
    var navigateToPromotionProducts: () -> Unit = {},
    private val provideScope: () -> CoroutineScope?,
    var enabled: Boolean = false
) : RecyclerView.Adapter<BaseViewHolder>() {

    // Must be assigned before the first InfoBanner holder is created, or the lateinit access
    // throws.
    lateinit var provideImageLoader: () -> ImageLoader
    // Captured when a holder is created, so later assignments do not reach holders that already
    // exist.
    var scope: kotlinx.coroutines.flow.Flow<Long>? = null

    // For example, a TriviaModel maps to InfoBanner's ordinal, while a String matches no branch
    // and becomes ErrorCard.
    override fun getItemViewType(position: Int): Int {
        val item = quizQuestions[position]
        return when {
            item is LockedQuestionCard -> QuizCardType.LockedQuestionCard.ordinal
            item is CouponCard -> QuizCardType.CouponCard.ordinal
            item is TriviaModel -> QuizCardType.InfoBanner.ordinal
            item is TimeSource -> QuizCardType.TimerTest.ordinal
            else -> QuizCardType.ErrorCard.ordinal
        }
    }

    override fun getItemCount() = quizQuestions.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindItem(holder, position)
    }

    // Also callable directly; a position outside quizQuestions throws from the list lookup.
    fun bindItem(holder: BaseViewHolder, position: Int) = holder.bind(quizQuestions[position])
    override fun onViewRecycled(holder: BaseViewHolder) {
        recycleViewHolder(holder)
    }

    // Unbind runs on every recycle, and that is where the coupon and timer holders cancel their
    // timers.
    fun recycleViewHolder(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must pair with the ordinal from getItemViewType, or an item gets the wrong
        // holder and the cast in bind fails.
        return if (viewType == QuizCardType.CouponCard.ordinal) {
            val binding = OfferItemBinding.inflate(inflater, parent, false)
            CouponCardViewHolder(binding, provideScope, scope)
        } else if (viewType == QuizCardType.LockedQuestionCard.ordinal) {
            val binding = QuizLockedBinding.inflate(inflater, parent, false)
            LockedQuestionViewHolder(binding)
        } else if (viewType == QuizCardType.InfoBanner.ordinal) {
            val binding = InfoBannerBinding.inflate(inflater, parent, false)
            InfoBannerViewHolder(binding, navigateToPromotionProducts, provideImageLoader)
        } else if (viewType == QuizCardType.TimerTest.ordinal) {
            val binding = TimerLayoutBinding.inflate(inflater, parent, false)
            TimerViewHolder(binding, provideScope, scope)
        } else {
            val binding = ErrorTileBinding.inflate(inflater, parent, false)
            ErrorCardViewHolder(binding, refreshData)
        }
    }
}
