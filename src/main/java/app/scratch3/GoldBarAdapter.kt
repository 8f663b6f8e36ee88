/*
 * Shows gold bar awards as images in a RecyclerView. setItems replaces the whole list.
 * onBindViewHolder casts each holder to GoldBarHolder and passes it the ProductWeight at that
 * position, which it maps to a drawable.
 */
package app.scratch3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GoldBarAwardImageBinding
import com.fendedex.delikatesycentrum.R

class GoldBarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ProductWeight> = emptyList()

    fun bindItem(holder: GoldBarHolder, position: Int) {
        items[position].run {
            holder.setGoldBar(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldBarHolder =
        GoldBarHolder(GoldBarAwardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list reference is swapped and notifyDataSetChanged rebinds every row, so no per-item
     * change animation runs.
     */
    fun setItems(value: List<ProductWeight>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GoldBarHolder, position)
    }

    class GoldBarHolder(private val binding: GoldBarAwardImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setGoldBar(goldBar: ProductWeight) {
            // The when is used as a value, so adding a ProductWeight constant stops compilation
            // until a drawable branch is added here.
            val goldBarDrawable = when (goldBar) {
                ProductWeight.ONE_GRAM -> R.drawable.image_scratch_v3_award_gold_bar_1g
                ProductWeight.THIRTY_ONE_GRAM -> R.drawable.image_scratch_v3_main_award_gold_bar_31g
            }
            binding.goldBarImage.setImageResource(goldBarDrawable)
        }
    }
}
