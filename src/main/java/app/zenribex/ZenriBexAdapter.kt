/*
 * Shows special coupons in a RecyclerView, optionally followed by one "show more" row. setZenriBex
 * builds the item list and hands it to MultiRecyclerAdapter. The two registrations in init route
 * each item by a type check: SpecialCouponState items go to CouponViewHolder, and the shared
 * marker object goes to ShowMoreViewHolder. The holders fill their views from the coupon state and
 * forward clicks to the optional listener.
 */
package app.zenribex

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SpecialCouponItemBinding
import app.binding2.ItemSpecialCouponShowMoreBinding
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.util.DateCalendar
import app.util.setHtmlText
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponStatus
import com.inverce.mod.core.IM
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

open class ZenriBexAdapter : MultiRecyclerAdapter() {
    // Sentinel item that is rendered as the "show more" row
    private val showMoreMarker = Any()
    /**
     * bindCoupon reads this for every coupon row, so it must be assigned before coupons are bound.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * While this is null, button and row clicks do nothing.
     */
    var listener: CouponActionListener? = null

    /**
     * Each register call pairs a predicate with a bind function, a holder factory and a layout.
     */
    init {
        register(
            ::isSpecialCouponData,
            CouponViewHolder::bindCoupon,
            { CouponViewHolder(it) },
            R.layout.item_special_coupon
        )
        register(
            ::isShowMoreItem,
            ShowMoreViewHolder::bindShowMore,
            { ShowMoreViewHolder(it) },
            R.layout.item_special_coupon_show_more
        )
    }

    private fun isSpecialCouponData(data: Any?) = data is SpecialCouponState

    /**
     * Any() keeps identity equality, so only this exact marker instance matches and no coupon can.
     */
    private fun isShowMoreItem(data: Any?) = data == showMoreMarker

    fun setZenriBex(zenriBex: List<SpecialCouponState>, showMore: Boolean) {
        val dataList = mutableListOf<Any>().apply {
            addAll(zenriBex)
            // For example, three coupons with showMore true give four items, with the marker last.
            if (showMore) {
                add(showMoreMarker)
            }
        }

        super.setData(dataList, true)
    }

    inner class ShowMoreViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = ItemSpecialCouponShowMoreBinding.bind(view)
        fun bindShowMore(item: Any, position: Int) {
            // The click handler is reattached on every bind; the item and position arguments are
            // unused.
            binding.showMoreButton.setOnClickListener(::onShowMoreClicked)
        }

        private fun onShowMoreClicked(button: View) {
            listener?.onShowMore()
        }
    }

    inner class CouponViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = SpecialCouponItemBinding.bind(view)

        fun bindCoupon(data: SpecialCouponState, position: Int) {
            val coupon = data.coupon

            with(binding) {
                couponName.text = coupon?.productName
                gramature.text = coupon?.measure
                // counter is rendered as HTML, and a null counter becomes an empty string.
                couponLimit.setHtmlText(coupon?.counter.orEmpty())
                // A missing validityDate is passed to formatDotted as 0L, here and for
                // dailyBadgeDate below.
                couponValidity.text =
                    IM.resources().getString(
                        R.string.valid_to,
                        DateCalendar.formatDotted(coupon?.validityDate ?: 0L)
                    )

                val status = data.status
                buttonStatus.text = status.text(coupon)
                // SRC_IN tints the background drawable with status.color while keeping the
                // drawable's shape.
                buttonStatus.background.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(itemView.context, status.color),
                        PorterDuff.Mode.SRC_IN
                    )
                )

                buttonStatus.setTextColor(ResourceUtils.getColor(status.textColor))
                // The lambda captures this bind's status and data, so each rebind of a recycled
                // holder replaces it.
                buttonStatus.setOnClickListener { onCouponClicked(status, data, it) }

                val isDaily = coupon?.type == SpecialCouponType.Daily
                // Both daily views are set on every bind, so a recycled row never keeps a stale
                // visibility.
                updateVisibility(isDaily)

                // Keeps only the non-empty badge lines; for example, line1 "A" and a null line2
                // give "A" with no newline.
                dailyBadgeText.text =
                    listOf(coupon?.dailyBadgeLine1, coupon?.dailyBadgeLine2)
                        .filter { !it.isNullOrEmpty() }
                        .joinToString("\n")
                dailyBadgeDate.text = DateCalendar.formatDotted(coupon?.validityDate ?: 0L)

                val limitedStores = coupon?.showLimitedStoresUi() ?: false
                limitedStoresBadge.isVisible = limitedStores

                // couponBadge is bound only when coupon is non-null.
                coupon?.let {
                    couponBadge.bindCoupon(coupon, status)
                }

                // A null smallImg URL is passed through, and R.drawable.no_image is given as the
                // fallback.
                imageLoader.load(
                    itemView.context,
                    couponImage,
                    ImageRequest(
                        image = ImageLoadValue(url = coupon?.smallImg),
                        fallbacks = ImageLoadOptions(R.drawable.no_image)
                    )
                )

                alcoholClause.root.isVisible = AppUtils.isBeerCoupon(coupon)

                val colorMatrix = ColorMatrix()
                // Saturation 0 greys out a used coupon's image. 1 is set explicitly so a recycled
                // view regains full colour.
                colorMatrix.setSaturation(if (status == SpecialCouponStatus.USED) 0f else 1f)
                couponImage.colorFilter = ColorMatrixColorFilter(colorMatrix)

                root.setOnClickListener { onDetailsClicked(data, it) }
            }


        }

        private fun updateVisibility(isDaily: Boolean) = with(binding) {
            dailyBadgeText.isVisible = isDaily
            dailyBadgeDate.isVisible = isDaily
        }

        private fun onDetailsClicked(data: SpecialCouponState, view: View) {
            listener?.onCouponDetails(data)
        }

        /**
         * TO_ACTIVATE is checked first. Otherwise only an unavailable coupon reaches the listener,
         * and any other click is ignored.
         */
        private fun onCouponClicked(
            status: SpecialCouponStatus,
            data: SpecialCouponState,
            button: View
        ) {
            when {
                status == SpecialCouponStatus.TO_ACTIVATE -> listener?.onActivateCoupon(data)
                data.isUserUnavailable -> listener?.onUnavailableCoupon()
            }


        }

    }
}
