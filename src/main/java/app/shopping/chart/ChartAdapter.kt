/*
 * Shows chart rows in a RecyclerView as two kinds of row: savings bars and separator labels. The
 * init block registers one entry per kind, each pairing a type check on ChartItem with a bind
 * function, a holder constructor and a layout. Each holder binds its row through a generated view
 * binding. A tap on a bar with positive savings is posted on the event bus as
 * ChartListener.onBarSelected, handing receivers the item and the bar's position and value views.
 */
package app.shopping.chart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LabelBinding
import app.binding2.ValueRowBinding
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

class ChartAdapter : MultiRecyclerAdapter() {


    init {
        register({ isBarItem(it) },
                SavingBarHolder::bindBar,
                { SavingBarHolder(it) },
                R.layout.item_chart_adapter_saving_bar)
        register({ isSeparatorItem(it) },
                SeparatorHolder::bindSeparator,
                { SeparatorHolder(it) },
                R.layout.item_chart_adapter_saving_separator)

    }

    private fun isBarItem(item: Any?) = item is ChartItem.BarItem
    private fun isSeparatorItem(item: Any?) = item is ChartItem.SeparatorItem

    /**
     * Receivers of this listener type on the event bus get the tapped bar plus its views.
     */
    interface ChartListener : Listener {
        fun onBarSelected(item: ChartItem.BarItem, guideline: View, valueView: View)
    }

    class SavingBarHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ChartItem.BarItem> {
        private val binding = ValueRowBinding.bind(view)

        /**
         * Only savings above zero notify, so a tap on a bar with 0 or negative savings does
         * nothing.
         */
        fun onBarClicked(item: ChartItem.BarItem, holder: SavingBarHolder, view: View) {
            if (item.savings > 0) {
                Event.Bus.post(ChartListener::class.java).onBarSelected(item, holder.binding.positionView, holder.binding.valueView)
            }
        }
        fun bindBar(item: ChartItem.BarItem, payload: Int) {
            with(binding) {
                // The guideline is set from the top, so percent 0.25 puts it at 0.75; percent is
                // expected within 0..1 to keep the guideline inside the row.
                valueGuideline.setGuidelinePercent(1f - item.percent)
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // shows now.
                root.setOnClickListener { onBarClicked(item, this@SavingBarHolder, it) }
                labelText.setText(item.label)
            }
        }

        /**
         * The adapter position goes into bindBar's payload parameter, which bindBar does not read.
         */
        override fun onBindViewHolder(item: ChartItem.BarItem, position: Int) = bindBar(item, position)
    }

    class SeparatorHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ChartItem.SeparatorItem> {
        private val binding = LabelBinding.bind(view)

        fun bindSeparator(item: ChartItem.SeparatorItem, payload: Int) {
            binding.label.setText(item.label)
        }

        override fun onBindViewHolder(item: ChartItem.SeparatorItem, position: Int) = bindSeparator(item, position)
    }
}
