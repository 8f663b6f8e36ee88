/*
 * Shows promo step items as RecyclerView rows: each row is inflated from StepItemBinding into a
 * PromoViewHolder, which gets the shared imageLoader plus the item's image path and two texts on
 * bind.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding2.StepItemBinding

import app.image3.ImageLoader

import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToContentLPJoinAction

import viewholder.PromoViewHolder

/**
 * Adapter for promo step rows; every item must be a QuadaToContentLPJoinAction, and viewType
 * is ignored, so all rows share one layout.
 */
class PromoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList<Any>()
        set(value) {
            // Every assignment redraws all rows, even for an equal list, because no diff is
            // computed.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Must be set before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as QuadaToContentLPJoinAction
        (holder as PromoViewHolder).run {
            bind(imageLoader, item.imgPath, item.textBold, item.textSmall)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
