/*
 * Shows a list of awards in a RecyclerView, one inflated row per Award, filled by the inner
 * holder. The host supplies the image loader, the tap listener and the data through three setters.
 * The image loader is read when a row binds, so one set after setData reaches only rows bound
 * later. The tap listener is read at tap time, so a new one applies to rows already on screen.
 */
package app.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AwardItemBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.util.setHtmlText
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalOnePennyAward
import com.fendedex.delikatesycentrum.models.scratchcard.OnePennyAwardImpl

/**
 * The awards the user can still collect, one row each, on the scratch landing page's awards tab.
 * A tap on a one-penny award hands it to the listener set with setOnAwardPost.
 */
class AwardsAdapter(private val context: Context) : RecyclerView.Adapter<AwardsAdapter.AwardHolder>() {

    /**
     * Stays null until setImageLoader runs; while null, rows bind with an empty image.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Defaults to a no-op, so taps before setOnAwardPost do nothing.
     */
    private var onAwardPost: (HistoricalOnePennyAward) -> Unit = {}
    private var awards: List<Award> = emptyList()

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    fun setOnAwardPost(listener: (HistoricalOnePennyAward) -> Unit) {
        onAwardPost = listener
    }

    /**
     * Keeps the caller's list reference and redraws every row, with no diffing against the old
     * list.
     */
    fun setData(awards: List<Award>) {
        this.awards = awards
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = awards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardHolder =
        AwardHolder(AwardItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.binding_award_item, parent, false)))

    override fun onBindViewHolder(holder: AwardHolder, position: Int) {
        holder.bind(awards[position])
    }

    inner class AwardHolder(private val binding: AwardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(award: Award) = with(binding) {
            // Only OnePennyAwardImpl supplies a name and details; any other Award shows its
            // heading and image with empty name and details text.
            val onePenny = award as? OnePennyAwardImpl
            awardHeadingTextView.text = award.counterName.orEmpty()
            awardNameTextView.text = onePenny?.name.orEmpty()
            awardDetailsTextView.setHtmlText(onePenny?.details.orEmpty())
            // Clearing first stops a recycled row from showing the previous award's image while
            // the new one loads, or when this award has no URL.
            awardImageView.setImageDrawable(null)
            award.imageUrl?.let { imageLoader?.load(context, awardImageView, ImageRequest(ImageLoadValue(url = it))) }
            // The cast runs at tap time: a row whose award is not a HistoricalOnePennyAward still
            // gets a click listener, but the tap calls nothing.
            root.setOnClickListener { (award as? HistoricalOnePennyAward)?.let(onAwardPost) }
        }
    }
}
