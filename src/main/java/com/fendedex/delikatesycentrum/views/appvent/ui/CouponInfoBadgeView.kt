/*
 * FrameLayout that inflates the coupon info badge layout into itself. It shows the text of a given
 * CouponInfoBadgeState in its label.
 */
package com.fendedex.delikatesycentrum.views.appvent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.ViewCouponInfoBadgeBinding

class CouponInfoBadgeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttrs) {

    private val binding: ViewCouponInfoBadgeBinding

    init {
        // With this view as the root, inflate attaches the layout and returns this view, which
        // bind then searches.
        val view = View.inflate(context, R.layout.view_coupon_info_badge, this)
        binding = ViewCouponInfoBadgeBinding.bind(view)
    }

    /**
     * Only the state's text is read, and the label keeps that value until the next call.
     */
    fun setCouponInfoBadgeState(state: CouponInfoBadgeState) {
        binding.label.text = state.text
    }
}
