/*
 * Shows brand slider cards in an infinitely looping RecyclerView adapter. onCreateViewHolder
 * inflates each card, and onBindViewHolder passes the holder to bindItem. bindItem looks up the
 * item at that position, and the holder then loads the item's image and multiplier badge.
 * imageLoader must be assigned before the first bind, because each inner holder reads it from the
 * adapter.
 */
package home.brandslider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BrandSliderItemBinding
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.ui.adapter.InfiniteLoopAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToProduct

class BrandSliderAdapter :
    InfiniteLoopAdapter() {

    /**
     * lateinit, so a bind before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only BrandSliderViewHolder instances.
        bindItem(holder as BrandSliderViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandSliderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_brand_slider_module, parent, false)
        return BrandSliderViewHolder(view)
    }

    fun bindItem(holder: BrandSliderViewHolder, position: Int) {
        // Every item this adapter holds must be a QuadaToProduct, or this cast throws
        // ClassCastException.
        val item = getItemAt(position) as QuadaToProduct
        holder.bind(item)
    }

    inner class BrandSliderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = BrandSliderItemBinding.bind(itemView)

        fun bind(item: QuadaToProduct) {
            // The no_image drawable is the placeholder fallback for the item's image path.
            imageLoader.load(
                itemView.context,
                binding.image,
                ImageRequest(
                    image = ImageLoadValue(url = item.imgPath),
                    fallbacks = ImageLoadOptions(
                        placeholder = R.drawable.no_image
                    )
                )
            )

            binding.run {
                // A null factor counts as 0. A factor of 3 shows a visible badge with 3, while
                // null, 0 or negative values hide it.
                badge.multiplierValue = item.factor ?: 0
                badge.visibility = if ((item.factor ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
