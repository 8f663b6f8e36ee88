/*
 * Coupon button whose text and icon come from a CouponState, and which passes clicks on only when
 * the bound coupon's status can be activated. The text size comes from an XML attribute when one
 * is set. Text and icon come from couponState, while clickability comes from the status of
 * mergedData, so the caller must pass a matching pair.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.coupon

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.ActivateCouponBinding
import com.fendedex.delikatesycentrum.helpers.DimensionResolver
import com.fendedex.delikatesycentrum.views.easter_2023.model.CouponState
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.CouponItem

/**
 * Custom view that displays button corresponding to coupon status
 */
class ActivateCouponButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ActivateCouponBinding =
        ActivateCouponBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays false until bindCoupon runs, so any click before binding is dropped.
     */
    private var canActivate: Boolean = false

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.ActivateCouponButton)
        // Index 0 of the ActivateCouponButton styleable is read in pixels, and the default is the
        // result of DimensionResolver for 12. COMPLEX_UNIT_PX stops the pixel value from being
        // scaled a second time.
        binding.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, typed.getDimensionPixelSize(
            0,
            DimensionResolver.resolve(12, context).pixels
        ).toFloat())
        // The TypedArray is given back once it has been read.
        typed.recycle()
    }

    fun bindCoupon(mergedData: CouponItem, couponState: CouponState) {
        binding.button.text = couponState.label(resources)
        binding.icon.setImageResource(couponState.iconRes)

        canActivate = mergedData.status().isActivatable()
    }

    /**
     * canActivate is checked at click time, so binding again changes what a click does without
     * setting a new listener.
     */
    fun setOnClickListener(onAction: () -> Unit) {
        super.setOnClickListener {
            if (canActivate) {
                onAction()
            }
        }
    }
}
