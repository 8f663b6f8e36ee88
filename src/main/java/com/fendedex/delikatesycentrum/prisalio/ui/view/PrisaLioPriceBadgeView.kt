package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import app.binding.CatcherPriceBadgeBinding
import com.fendedex.delikatesycentrum.R.color as AppColor
import app.ids.DrawableIds
import app.util.DensityHelper

/**
 * A view responsible for displaying price-related information within an offer badge.
 * This component inflates and manages a layout containing a main price value, a price unit,
 * an optional third line of text, all presented over a customizable background.
 */
class PrisaLioPriceBadgeView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

	/**
	 * Last price texts shown. init writes their empty starting values.
	 */
	private var priceValue = ""
	private var priceUnit = ""

	private val binding: CatcherPriceBadgeBinding

	init {
		binding = CatcherPriceBadgeBinding.inflate(
			LayoutInflater.from(context),
			this,
			true
		)

		binding.priceValueText.text = priceValue
		binding.priceUnitText.text = priceUnit
	}

	private fun setPriceUnit(value: String) {
		priceUnit = value
		binding.priceUnitText.text = value
	}

	private fun setPriceValue(value: String) {
		priceValue = value
		binding.priceValueText.text = value
	}

	/**
	 * Applies red style
	 */
	fun applyRedStyle() {
		// The background and all three text lines are restyled together, so switching styles
		// leaves no mixed colours.
		binding.container.background = ContextCompat.getDrawable(
			context, DrawableIds.background_catcher_badge_red
		)
		binding.priceValueText.setTextColor(
			ContextCompat.getColor(context, AppColor.catcher_yellow)
		)
		binding.priceUnitText.setTextColor(
			ContextCompat.getColor(context, AppColor.catcher_yellow)
		)
		binding.line3Text.setTextColor(
			ContextCompat.getColor(context, AppColor.catcher_yellow)
		)
	}

	/**
	 * Applies grey style
	 */
	fun applyGreyStyle() {
		binding.container.background = ContextCompat.getDrawable(
			context, DrawableIds.background_catcher_badge_grey
		)
		binding.priceValueText.setTextColor(ContextCompat.getColor(context, AppColor.white))
		binding.priceUnitText.setTextColor(ContextCompat.getColor(context, AppColor.white))
		binding.line3Text.setTextColor(ContextCompat.getColor(context, AppColor.white))
	}

	/**
	 * Binds data
	 */
	fun bindPrice(
		priceValue: String,
		priceUnit: String,
		line3: String,
		hasLine3: Boolean
	) {
		// line3 text is set even when hidden, so this flag alone decides whether it shows.
		binding.line3Text.visibility = if (hasLine3) VISIBLE else GONE

		val layoutParams = layoutParams
		if (hasLine3) {
			// add 12 units of vertical padding when line 3 is shown
			binding.root.setPadding(
				0,
				DensityHelper.toPixelSize(12, context).color, 0,
				DensityHelper.toPixelSize(12, context).color
			)
		} else {
			binding.root.setPadding(0)
		}
		// Setting the same params again requests a new layout after the padding change. It throws
		// if the view has no layout params yet.
		setLayoutParams(layoutParams)
		setPriceValue(priceValue)
		setPriceUnit(priceUnit)
		binding.line3Text.text = line3
	}
}
