/*
 * Shows a mixed list of a banner strip, an info block and point campaign cards in a RecyclerView.
 * setData replaces the whole list. getItemViewType maps each item's class to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and item
 * to fill it. Campaign cards load images through imageLoader and copy the right counter's text
 * size onto the left counter once layout has run; onViewRecycled clears both counters. imageLoader
 * must be assigned before any campaign card binds, and listener receives taps on the card's
 * details button.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_list

import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.BannerBinding
import databinding.PointCampaignListInfoBinding
import app.binding2.ObtaDexQuadaToBinding
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import app.prefs.setGaugeValue
import app.util.TypefaceSpan
import app.util.setHtmlText
import banner.BannerType
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.inverce.mod.core.IM
import app.obtadex.BannerItem
import app.obtadex.InfoItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class ObtaDexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are the view type ids that getItemViewType returns and that onCreateViewHolder
     * and onBindViewHolder branch on, so they must stay distinct.
     */
    private enum class ItemType(val value: Int) {
        BANNER(0),
        INFO(1),
        POINT_CAMPAIGN(2)
    }

    /**
     * Formats the campaign start and validity timestamps as day.month.year in the device's default
     * locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * Holds the caller's list as given, so changing that list without calling setData again leaves
     * the adapter's count and rows out of step.
     */
    private var items = listOf<Any>()

    /**
     * Must be assigned before the first campaign card binds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Only BannerItem, InfoItem and QuadaToUserData are accepted. Any other object in
     * setData makes layout throw.
     */
    override fun getItemViewType(position: Int): Int {

        return when(items[position]) {
            is BannerItem -> ItemType.BANNER.value
            is InfoItem -> ItemType.INFO.value
            is QuadaToUserData -> ItemType.POINT_CAMPAIGN.value
            else -> throw RuntimeException("Bad item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType always comes from getItemViewType, so the else branch is reached only if the
        // two mappings drift apart.
        return when (viewType) {
            ItemType.BANNER.value -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_point_campaign_list_banner, parent, false)
                ObtaDexBannerHolder(v)
            }

            ItemType.INFO.value -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_point_campaign_list_info, parent, false)
                ObtaDexInfoHolder(v)
            }

            ItemType.POINT_CAMPAIGN.value -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_point_campaign_list_point_campaign, parent, false)
                QuadaToHolder(v)
            }

            else -> throw RuntimeException("Bad item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from items[position], so each cast holds only while the
        // holder was created for that same position's type.
        when (getItemViewType(position)) {
            ItemType.BANNER.value -> (holder as ObtaDexBannerHolder).bindBanners(items[position] as BannerItem)
            ItemType.INFO.value -> (holder as ObtaDexInfoHolder).bindInfo(items[position] as InfoItem)
            ItemType.POINT_CAMPAIGN.value -> (holder as QuadaToHolder).bind(items[position] as QuadaToUserData)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only campaign cards are cleared here; bind fills both counters again when the holder is
        // reused.
        if (holder is QuadaToHolder) {
            with(ObtaDexQuadaToBinding.bind(holder.itemView)) {
                completionInfoMidRight.text = ""
                completionInfoMidLeft.text = ""
            }
        }
    }

    /**
     * Refreshes every row with notifyDataSetChanged, with no diffing, so all visible rows rebind.
     */
    fun setData(data: List<Any>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ObtaDexBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BannerBinding.bind(itemView)

        fun bindBanners(item: BannerItem) {
            // The banner list is fetched from Banner for the CAMPAIGNS type on every bind, and the
            // fields of the bound item are not read.
            val banners = Banner.getBannersToShow(BannerType.CAMPAIGNS)

            // With no banners the strip is hidden. Otherwise it is reset before the new banners
            // are set and rotation is restarted last.
            if (banners.size > 0) {
                with(binding.banner) {
                    visibility = View.VISIBLE
                    reset()
                    setBanners(banners)
                    restartRotation()
                }
            } else {
                binding.banner.visibility = View.GONE
            }
        }
    }

    inner class ObtaDexInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PointCampaignListInfoBinding.bind(itemView)

        fun bindInfo(item: InfoItem) {
            // Loads dosis_bold as a normal-style typeface and wraps it in one span that all three
            // info lines share.
            val typeface = Typeface.create(ResourcesCompat.getFont(itemView.context, R.font.dosis_bold), Typeface.NORMAL)

            val typefaceSpan = TypefaceSpan("roboto_medium.ttf", typeface)

            // Each line passes the full text and the substring that gets the span, for three
            // paired string resources.
            val info1 = AppUtils.SpannableUtils.applySpan(
                itemView.context.getString(R.string.point_campaign_info_1_2),
                itemView.context.getString(R.string.point_campaign_info_1_2_bold),
                typefaceSpan
            )
            binding.info1.text = info1
            val info2 = AppUtils.SpannableUtils.applySpan(
                itemView.context.getString(R.string.point_campaign_info_2_2),
                itemView.context.getString(R.string.point_campaign_info_2_2_bold),
                typefaceSpan
            )
            binding.info2.text = info2
            val info3 = AppUtils.SpannableUtils.applySpan(
                itemView.context.getString(R.string.point_campaign_info_3_2),
                itemView.context.getString(R.string.point_campaign_info_3_2_bold),
                typefaceSpan
            )
            binding.info3.text = info3
        }
    }

    inner class QuadaToHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ObtaDexQuadaToBinding.bind(itemView)

        fun bind(item: QuadaToUserData) {

            // A null campaign name gives an empty header.
            binding.header.text = item.quadaTo.name ?: ""

            // Shows or hides an icon and its HTML text together. The image request is still issued
            // when both are hidden, and no_image is the fallback for a missing or failing URL.
            fun bindBalanceInfo(imageView: ImageView, imageUrl: String?, textView: TextView, info: String?) {
                with(textView) {
                    // For example, a null or "" info hides both views and sets empty text.
                    val visible = info != null && info.isNotEmpty()
                    visibility = if (visible) View.VISIBLE else View.GONE
                    imageView.visibility = visibility
                    val infoHtml = Html.fromHtml(info ?: "")
                    text = infoHtml ?: ""
                    imageLoader.load(
                        itemView.context,
                        imageView,
                        ImageRequest(
                            ImageLoadValue(url = imageUrl),
                            fallbacks = ImageLoadOptions(R.drawable.no_image)
                        )
                    )
                }
            }

            with(binding) {
                bindBalanceInfo(image1, item.quadaTo.balanceInfoImg1, text1, item.quadaTo.balanceInfo1)
                bindBalanceInfo(image2, item.quadaTo.balanceInfoImg2, text2, item.quadaTo.balanceInfo2)
                bindBalanceInfo(image3, item.quadaTo.balanceInfoImg3, text3, item.quadaTo.balanceInfo3)
            }

            // BADGE
            with(binding.badge) {
                // The badge is shown only for a non-null, non-empty path; otherwise it is hidden
                // and no load is made.
                if (item.quadaTo.badgePath?.isNotEmpty() == true) {
                    visibility = View.VISIBLE
                    imageLoader.load(
                        itemView.context,
                        this,
                        ImageRequest(
                            ImageLoadValue(url = item.quadaTo.badgePath),
                            fallbacks = ImageLoadOptions(R.drawable.no_image)
                        )
                    )
                } else {
                    visibility = View.GONE
                }
            }

            imageLoader.load(
                itemView.context,
                binding.image,
                ImageRequest(
                    ImageLoadValue(url = item.quadaTo.bannerMobilePath),
                    fallbacks = ImageLoadOptions(R.drawable.no_image)
                )
            )
            binding.completionInfoBottom.text = item.getProgressUnitsPluralString()

            // Once the right-hand counter is laid out, its text size is applied to the left-hand counter.
            val completionInfoMidRight = binding.completionInfoMidRight
            // If the right counter already has a size and no layout is pending, its current text
            // size is copied over after 50 ms. Otherwise the copy waits for its next layout
            // change. runCatching discards any failure to schedule.
            if (ViewCompat.isLaidOut(completionInfoMidRight) && !completionInfoMidRight.isLayoutRequested) {
                runCatching {
                    IM.onUi().schedule(TextSizeRunnable(completionInfoMidRight.textSize.toInt()), 50, TimeUnit.MILLISECONDS)
                }
            } else {
                completionInfoMidRight.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before scheduling, so the copy runs once per
                        // bind and not on every later layout pass.
                        v.removeOnLayoutChangeListener(this)
                        if (v is TextView) {
                            runCatching {
                                IM.onUi().schedule(TextSizeRunnable(v.textSize.toInt()), 50, TimeUnit.MILLISECONDS)
                            }
                        }
                    }
                })
            }

            // A missing wallet or balance shows 0, and the balance is passed through toInt before
            // display.
            binding.completionInfoMidLeft.text = (item.wallet?.balance ?: 0).toInt().toString()
            binding.completionInfoMidRight.text = (item.quadaTo.award?.amount ?: 0).toString()

            // Dates are shown only when both timestamps are present and positive; a null is
            // treated as 0, which hides the line.
            if ((item.quadaTo.startDate ?: 0) > 0 && (item.quadaTo.validityDate ?: 0) > 0) {
                binding.dates.visibility = View.VISIBLE
                val from = dateFormat.format(item.quadaTo.startDate ?: 0L)
                val to = dateFormat.format(item.quadaTo.validityDate ?: 0L)
                binding.dates.text = "$from - $to"
            } else {
                binding.dates.visibility = View.GONE
            }

            with(binding) {
                // Logged-in users see the completion counters; others see the incentive text
                // instead. Both views are filled whatever the login state.
                if (User.isLoggedIn()) {
                    completionContainer.visibility = View.VISIBLE
                    notLoggedInfo.visibility = View.GONE
                } else {
                    completionContainer.visibility = View.GONE
                    notLoggedInfo.visibility = View.VISIBLE
                }

                notLoggedInfo.setHtmlText(item.quadaTo.incentive ?: "")
                // The gauge gets the balance and the award amount as doubles, with 0.0 for any
                // missing value.
                gauge.setGaugeValue(
                    item.wallet?.balance?.toDouble() ?: 0.0,
                    item.quadaTo.award?.amount?.toDouble() ?: 0.0
                )
            }
            // The orange hex colour is passed to getMessageHtml so the item can build its message
            // markup with it.
            val orange = AppUtils.getColorHex(R.color.baseOrange)
            binding.completionMsg.text = Html.fromHtml(item.getMessageHtml(orange))

            // listener is read when the tap happens, so it can be assigned after binding; while it
            // is null, taps do nothing.
            binding.checkDetailsButton.setOnClickListener { _ ->
                listener?.onQuadaToClick(item.quadaTo)
            }
        }

        /**
         * Being inner to the holder, the runnable writes to that holder's current binding. The
         * size was truncated to Int when scheduled, so 41.6 px becomes 41 px.
         */
        inner class TextSizeRunnable(private val textSize: Int) : Runnable {
            override fun run() {
                // textSize holds the right counter's size in pixels. It is applied as a pixel
                // size.
                binding.completionInfoMidLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }
    }

    /**
     * Optional receiver for details-button taps; it gets the QuadaTo of the tapped card.
     */
    var listener: OnQuadaToClickListener? = null

    interface OnQuadaToClickListener {
        fun onQuadaToClick(quadaTo: QuadaTo)
    }

}
