/*
 * Lists every promotion type but UNKNOWN, ANY and NONE as checkable rows, in the order allExcept
 * returns them. Each tap toggles its tag in the adapter's own Filtering and rebinds just that row.
 */
package specialoffers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.shopping.Filtering

/**
 * One checkable row per promotion tag. The choice is made on a copy, so the screen's filtering
 * changes only when it takes [filtering] over on confirm.
 */
class ProductsFiltersAdapter(initial: Filtering?) : RecyclerView.Adapter<ProductsFiltersAdapter.TagViewHolder>() {

    /**
     * A null initial starts from a new Filtering(); otherwise the copy constructor's result is
     * what taps change.
     */
    val filtering = initial?.let { Filtering(it) } ?: Filtering()

    private val tags = PromotionType.allExcept(PromotionType.UNKNOWN, PromotionType.ANY, PromotionType.NONE)

    class TagViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.text.setText(tag.displayName)
        holder.text.isChecked = tag in filtering.tags
        holder.text.setOnClickListener {
            if (tag in filtering.tags) filtering.removeTag(tag) else filtering.addTag(tag)
            // bindingAdapterPosition is read at tap time, so the right row is rebound even if rows
            // moved since binding; rebinding refreshes its check mark.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
