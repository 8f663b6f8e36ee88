/*
 * Binds ScratchCard items to the item_scratch_v3_dashboard layout inside a MultiRecyclerAdapter,
 * setting a type badge and routing both card and button clicks to one replaceable callback. The
 * registration in init pairs a type check with the view holder's constructor and bind method, and
 * the callback defaults to a listener that does nothing.
 */
package app.scratch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScratchBinding
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

class ScratchCardAdapter : MultiRecyclerAdapter() {

    /**
     * Read at click time, so assigning it after rows are bound still changes what existing rows
     * call.
     */
    var onItemClick: (ScratchCard) -> Unit = NoOpItemClickListener

    init {
        register(
            { isScratchCard(it) },
            ScratchCardViewHolder::bind,
            ::ScratchCardViewHolder,
            R.layout.item_scratch_v3_dashboard
        )
    }

    private fun isScratchCard(scratch: Any) = scratch is ScratchCard

    inner class ScratchCardViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ScratchCard> {

        private val binding = ScratchBinding.bind(view)

        @Suppress("UNUSED_PARAMETER")
        fun bind(item: ScratchCard, position: Int) = with(binding) {
            // Only FREE and NORMAL set the badge; any other type leaves its text and background as
            // they were.
            when (item.type) {
                ScratchCardType.FREE -> {
                    scratchTypeBadge.text = ResourceUtils.getString(R.string.scratch_free)
                    scratchTypeBadge.setBackgroundResource(R.drawable.chocolate_outline_rectangle_6)
                }
                ScratchCardType.NORMAL -> {
                    scratchTypeBadge.text = ResourceUtils.getString(R.string.scratch_for_shopping)
                    scratchTypeBadge.setBackgroundResource(R.drawable.white_solid_rectangle_radius_6)
                }
                else -> {}
            }

            scratchButton.apply {
                isClickable = false
                isFocusable = false
            }

            // Card and button clicks both pass the bound item to onItemClick; the view argument is
            // not used.
            cardView.setOnClickListener { handleInfoClick(item, it) }
            scratchButton.setOnClickListener { handleActionClick(item, it) }
        }

        /**
         * IBinder entry point, delegating to bind.
         */
        override fun onBindViewHolder(item: ScratchCard, position: Int) {
            bind(item, position)
        }

        private fun handleInfoClick(item: ScratchCard, view: View) {
            onItemClick(item)
        }

        private fun handleActionClick(item: ScratchCard, view: View) {
            onItemClick(item)
        }
    }

    private object NoOpItemClickListener : (ScratchCard) -> Unit {
        override fun invoke(p1: ScratchCard) {
        }
    }
}
