/*
 * Shows the user's offers as one scrolling list in which SpecialCouponState entries become coupon
 * rows, and the HeaderItem, RefreshItem, SeparatorItem and NoOffersItem markers become fixed rows.
 * The init block registers each row kind by pairing a test on the list item with a holder
 * constructor, a bind function and a layout. Taps go out through the nullable
 * OffersActionListener. When a view is recycled, its click listeners are cleared and a coupon
 * row's image is reset. imageLoader must be assigned before any coupon row binds or recycles.
 */
package com.fendedex.delikatesycentrum.views.pages.userOffers

import app.prefs.AppUtils
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CouponRefreshBinding
import app.binding2.SpecialCouponItemBinding
import app.time.resolveColor
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.util.DateCalendar.formatDotted
import app.util.setHtmlText
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponStatus
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

/**
 * A null listener is allowed; every tap then does nothing.
 */
class UserOffersAdapter(private val listener: OffersActionListener?) : MultiRecyclerAdapter() {

    /**
     * These marker singletons sit in the data list next to coupon states and only choose which row
     * layout is shown.
     */
    object NoOffersItem
    object RefreshItem
    object HeaderItem
    object SeparatorItem

    init {
        // Each registration joins a predicate on the list item with a bind function, a holder
        // constructor and a layout resource.
        register(::isHeaderItem, HeaderHolder::bind, ::HeaderHolder, R.layout.item_special_coupon_header)
        register(::isCouponItem, CouponHolder::bind, ::CouponHolder, R.layout.item_special_coupon_vertical)
        register(::isRefreshItem, RefreshHolder::bind, ::RefreshHolder, R.layout.item_special_coupon_refresh_data)
        register(::isSeparatorItem, BottomSeparatorHolder::bind, ::BottomSeparatorHolder, R.layout.item_special_coupon_bottom_separator)
        register(::isNoOffersItem, NoOffersHolder::bind, ::NoOffersHolder, R.layout.item_no_user_offers)
    }

    /**
     * Clears per-item callbacks so a reused view cannot fire a tap for the item it showed before.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RefreshHolder) holder.unbind()
        else if (holder is CouponHolder) holder.recycle()
    }

    interface OffersActionListener {
        fun onRefreshClicked()
        fun onActivateClicked(item: SpecialCouponState)
        fun onDetailsClicked(item: SpecialCouponState)
        fun onUseClicked()
    }

    private fun isHeaderItem(o: Any?) = o == HeaderItem
    private fun isCouponItem(o: Any?) = o is SpecialCouponState
    private fun isRefreshItem(o: Any?) = o is RefreshItem
    private fun isSeparatorItem(o: Any?) = o is SeparatorItem
    private fun isNoOffersItem(o: Any?) = o is NoOffersItem

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * which happens on the first coupon bind or recycle.
     */
    lateinit var imageLoader: ImageLoader

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: HeaderItem, position: Int) {}
    }

    inner class BottomSeparatorHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Any, position: Int) {}
    }

    inner class NoOffersHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: NoOffersItem, position: Int) {}
    }

    inner class RefreshHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = CouponRefreshBinding.bind(view)

        fun bind(item: Any, position: Int) {
            binding.dataContainer.setOnClickListener { onRefreshClick(it) }
        }

        private fun onRefreshClick(view: View) {
            listener?.onRefreshClicked()
        }

        /**
         * Called from onViewRecycled, which undoes the click listener set in bind.
         */
        fun unbind() {
            binding.dataContainer.setOnClickListener(null)
        }

    }

    inner class CouponHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = SpecialCouponItemBinding.bind(itemView)

        /**
         * With a null coupon the text fields come out empty and the validity date is formatted
         * from 0.
         */
        fun bind(item: SpecialCouponState, position: Int) {
            val coupon = item.coupon

            binding.apply {
                couponName.text = coupon?.productName
                gramature.text = coupon?.measure
                // The counter text is passed to setHtmlText, so it may carry markup, and null
                // becomes an empty string.
                couponLimit.setHtmlText(coupon?.counter ?: "")
                couponValidity.text = root.resources.getString(
                    R.string.valid_to,
                    formatDotted(coupon?.validityDate ?: 0)
                )
            }


            binding.apply {
                dailyBadgeText.visibility =
                    if (coupon?.type == SpecialCouponType.Daily) View.VISIBLE else View.GONE
                dailyBadgeDate.visibility =
                    if (coupon?.type == SpecialCouponType.Daily) View.VISIBLE else View.GONE

                // Only non-empty lines are kept, so ("Fresh", "") gives "Fresh" and two nulls give
                // an empty badge text.
                dailyBadgeText.text = listOf(
                    coupon?.dailyBadgeLine1,
                    coupon?.dailyBadgeLine2
                ).filter { it?.isNotEmpty() == true }.joinToString(separator = "\n") { it!! }

                dailyBadgeDate.text =
                    formatDotted(coupon?.validityDate ?: 0)
            }

            binding.limitedStoresBadge.visibility =
                if (coupon?.showLimitedStoresUi() == true) View.VISIBLE else View.GONE

            val state = item.status
            binding.buttonStatus.text = state.text(coupon)
            binding.buttonStatus.setTextColor(
                resolveColor(state.textColor, binding.root.context)
            )
            // SRC_IN paints the status colour only where the button background is drawn, so its
            // shape is kept.
            binding.buttonStatus.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(binding.root.context, state.color),
                PorterDuff.Mode.SRC_IN
            )
            binding.buttonStatus.setOnClickListener { onActivateClick(it, state, item) }
            if (coupon != null) binding.couponBadge.bindCoupon(coupon, state)

            imageLoader.load(itemView.context, binding.couponImage, ImageRequest(
                image = ImageLoadValue(url = coupon?.smallImg),
                fallbacks = ImageLoadOptions(placeholder = R.drawable.no_image)
            ))

            binding.alcoholClause.root.visibility = if (AppUtils.isBeerCoupon(item.coupon)) View.VISIBLE
            else View.GONE

            // used coupons are shown in greyscale
            val matrix = ColorMatrix()
            // Setting saturation 1 for every other status matters because reused views would
            // otherwise keep a grey filter left from a used coupon.
            matrix.setSaturation(if (state == SpecialCouponStatus.USED) 0f else 1f)
            binding.couponImage.colorFilter = ColorMatrixColorFilter(matrix)

            binding.root.setOnClickListener { onDetailsClick(it, item) }
        }

        /**
         * Loading the placeholder here replaces the previous coupon's image while the view waits
         * to be bound again.
         */
        fun recycle() {
            binding.buttonStatus.setOnClickListener(null)
            binding.root.setOnClickListener(null)

            imageLoader.load(itemView.context, binding.couponImage, ImageRequest(
                image = ImageLoadValue(res = R.drawable.no_image)
            ))
        }

        private fun onActivateClick(
            view: View,
            state: SpecialCouponStatus,
            item: SpecialCouponState
        ) {
            // Only TO_ACTIVATE triggers activation; any other status calls onUseClicked only when
            // isUserUnavailable is true, and otherwise the tap does nothing.
            if (state == SpecialCouponStatus.TO_ACTIVATE) listener?.onActivateClicked(item)
            else if (item.isUserUnavailable) listener?.onUseClicked()
        }

        /**
         * A tap on the whole row always asks for details, whatever the coupon's status.
         */
        private fun onDetailsClick(
            view: View,
            item: SpecialCouponState
        ) = listener?.onDetailsClicked(item)
    }

}
