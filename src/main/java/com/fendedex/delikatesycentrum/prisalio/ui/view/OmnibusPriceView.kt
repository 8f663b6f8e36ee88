/*
 * Displays a price value, its unit and a message text, all configured from XML attributes read
 * once during construction. The three string properties copy their text into the inflated binding
 * whenever they are assigned, and init goes through the value and unit setters so the stored
 * fields match what is shown. Colors and text sizes come from the styled attributes with
 * fallbacks, and the attribute array is recycled only after every read.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.OmnibusBinding
import com.fendedex.delikatesycentrum.R.color as AppColor
import com.fendedex.delikatesycentrum.R.styleable as AppStyleable
import app.prefs.AppUtils
import app.util.DensityHelper
import app.time.resolveColor

class OmnibusPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The setters write through binding, which is assigned at the start of init. The empty initial
     * values go to the backing fields without calling the setters.
     */
    var priceValue: String = ""
        set(value) {
            field = value
            binding.priceValueText.text = value
        }
    var hideOnNoContent = false

    var priceUnit: String = ""
        set(value) {
            field = value
            binding.priceUnitText.text = value
        }
    var priceLabel: String = ""
        set(value) {
            field = value
            binding.messageText.text = value
        }

    private val binding: OmnibusBinding

    /**
     * The argument is passed straight to setTextColor, so it is used as a color value rather than
     * a resource to resolve, as init does with the results of getColor.
     */
    fun setPriceContentColor(colorResourceId: Int) {
        binding.priceValueText.setTextColor(colorResourceId)
        binding.priceUnitText.setTextColor(colorResourceId)
    }

    fun setMessageTextColor(colorResourceId: Int) {
        binding.messageText.setTextColor(colorResourceId)
    }

    init {
        binding = OmnibusBinding.inflate(LayoutInflater.from(context), this, true)

        // A null attrs still yields an array, and each read below then falls back to its default.
        val attributes = context.obtainStyledAttributes(attrs, AppStyleable.OmnibusPriceView)

        val priceContentColor = attributes.getColor(
            AppStyleable.OmnibusPriceView_priceContentColor,
            resolveColor(AppColor.text_grey, context),
        )
        val messageTextColor = attributes.getColor(
            AppStyleable.OmnibusPriceView_messageColor,
            resolveColor(AppColor.text_grey, context),
        )

        setPriceContentColor(priceContentColor)
        setMessageTextColor(messageTextColor)

        hideOnNoContent = attributes.getBoolean(AppStyleable.OmnibusPriceView_hideOnNoContent, false)

        binding.priceValueText.text = attributes.getString(AppStyleable.OmnibusPriceView_priceValue).orEmpty().also {
            priceValue = it
        }
        attributes.getString(AppStyleable.OmnibusPriceView_priceUnitText).orEmpty().also {
            // Only the label produced by AppUtils.unitLabel is stored and shown, not the raw
            // attribute text.
            priceUnit = AppUtils.unitLabel(it)
        }

        // getDimensionPixelSize already returns pixels, so each size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it a second time. The DensityHelper value is used when
        // the attribute is absent.
        binding.priceValueText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            attributes.getDimensionPixelSize(
                AppStyleable.OmnibusPriceView_priceTextSize,
                DensityHelper.toPixelSize(10, context).color,
            ).toFloat(),
        )
        binding.priceUnitText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            attributes.getDimensionPixelSize(
                AppStyleable.OmnibusPriceView_unitTextSize,
                DensityHelper.toPixelSize(6, context).color,
            ).toFloat(),
        )
        binding.messageText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            attributes.getDimensionPixelSize(
                AppStyleable.OmnibusPriceView_messageTextSize,
                DensityHelper.toPixelSize(8, context).color,
            ).toFloat(),
        )

        // Must stay after the last attribute read, since the array cannot be used once recycled.
        attributes.recycle()
    }
}
