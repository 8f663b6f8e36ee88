/*
 * Shows banners as cards in a RecyclerView adapter built on InfiniteLoopAdapter. Each bound card
 * is sized to the display width minus 20 dp on each side, loads the banner image with a no_image
 * fallback, shows the title and forwards image taps to onBannerClick. When a view is recycled, the
 * base cleanup runs, then the image is reset to the placeholder and the click listener is removed.
 * imageLoader must be set before any card is bound or recycled.
 */
package app.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BannerCardItemBinding
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils.DisplayUtils
import app.ui.adapter.InfiniteLoopAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.banners.Banner

class BannerAdapter : InfiniteLoopAdapter() {

    /**
     * The default does nothing, so taps before a handler is assigned are ignored.
     */
    var onBannerClick: (Banner) -> Unit = IgnoreBannerClick
    /**
     * Both bind and unbind use this, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapter.BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_card, parent, false)
        return BannerViewHolder(view)
    }

    fun bindItem(holder: BannerAdapter.BannerViewHolder, position: Int) {
        val banner = getItemAt(position)
        // The item from getItemAt is cast to Banner, so a non-Banner item throws
        // ClassCastException.
        holder.bind(banner as Banner, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BannerAdapter.BannerViewHolder, position)
    }

    fun releaseHolder(holder: BannerAdapter.BannerViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        releaseHolder(holder as BannerAdapter.BannerViewHolder)
    }


    object IgnoreBannerClick : (Banner) -> Unit {
        override fun invoke(it: Banner) {}
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BannerCardItemBinding.bind(itemView)


        fun bind(item: Banner, position: Int) {
            val displayWidth = DisplayUtils.getDisplaySize().x
            itemView.layoutParams.apply {
                // For example, if dpToPx(20) returns 60 px, a 1080 px display gives a card 1080 -
                // 120 = 960 px wide.
                width = displayWidth - DisplayUtils.dpToPx(20) * 2
            }.let(itemView::setLayoutParams)

            imageLoader.load(itemView.context, binding.bannerImage,
                ImageRequest(
                    image = ImageLoadValue(url = item.getImgUrl()),
                    fallbacks = ImageLoadOptions(R.drawable.no_image)
                )
            )

            // The listener captures this item, and the next bind replaces it.
            binding.bannerImage.setOnClickListener { onBannerClick(item) }
            binding.bannerTitle.text = item.getTitle()
        }

        fun unbind() {
            // Loading the placeholder keeps a recycled view from showing the previous banner's
            // image.
            imageLoader.load(itemView.context, binding.bannerImage,
                ImageRequest(image = ImageLoadValue(res = R.drawable.no_image))
            )
            binding.bannerImage.setOnClickListener(null)
        }
    }
}
