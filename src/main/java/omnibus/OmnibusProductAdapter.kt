/*
 * Shows a list of omnibus product entries in a RecyclerView. It inflates one closure row per item
 * and hands each item and its position to the shared view holder for binding.
 */
package omnibus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemOmnibusClosureBinding
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType
import specialoffers.SpecialOfferProductsAdapter.OmnibusClosureViewHolder

class OmnibusProductAdapter(closures: List<OmnibusProductType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemsList: List<OmnibusProductType>

    init {
        itemsList = closures
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): OmnibusClosureViewHolder {
        val binding: ItemOmnibusClosureBinding = ItemOmnibusClosureBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return OmnibusClosureViewHolder(binding.getRoot())
    }

    fun bindItem(holder: OmnibusClosureViewHolder, i: Int) {
        holder.bindItem(itemsList[i], i)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as OmnibusClosureViewHolder, position)
    }

    /**
     * Only the list reference is swapped; no notify call is made here, so the RecyclerView redraws
     * only when the caller notifies it.
     */
    fun setItems(items: List<OmnibusProductType>) {
        itemsList = items
    }
}
