/*
 * Shows an omnibus price as a value, a unit and a label message in a bound ConstraintLayout
 * layout. Styled attributes set the initial text, colors and pixel text sizes. bindData later
 * fills the same fields from a PrisaLioModel and picks the label by matching the model's label
 * code to OmnibusLabelType ordinals. bindData also toggles visibility and hides the view when
 * there is no usable price or label.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import app.time.resolveString
import app.prefs.AppUtils
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.omnibus.OmnibusLabelType

import app.prefs.ResourceUtils.getColor as colorOf
import app.prefs.AppUtils.formatMoney
import app.prefs.AppUtils.unitLabel as formatUnit

import com.fendedex.delikatesycentrum.R.color as AppCatcherColorRes
import com.fendedex.delikatesycentrum.R.styleable as AppCatcherStyleableRes
import databinding.OmnibusPriceViewBinding

internal class PrisaLioOmnibusPriceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each setter keeps its property and its text view in step; the "" initializers set the
     * backing field without running the setter.
     */
    var priceValue = ""
        set(value) {
            binding.priceValueText.text = value
            field = value
        }

    var priceUnit = ""
        set(value) {
            field = value
            binding.priceUnitText.text = value
        }

    var priceLabel = ""
        set(value) {
            field = value
            binding.priceLabelText.text = value
        }

    /**
     * Must stay above the init block, because initializers and init run in declaration order and
     * init calls setters that use the binding.
     */
    private val binding = OmnibusPriceViewBinding.inflate(LayoutInflater.from(context), this, true)
    var hideOnNoContent: Boolean = false

    init {
        val a = context.obtainStyledAttributes(attrs, AppCatcherStyleableRes.OmnibusPriceView)
        // Both colors fall back to text_grey when the attribute is absent.
        val priceContentColor = a.getColor(AppCatcherStyleableRes.OmnibusPriceView_priceContentColor, colorOf(AppCatcherColorRes.text_grey, context))
        val messageTextColor = a.getColor(AppCatcherStyleableRes.OmnibusPriceView_messageColor, colorOf(AppCatcherColorRes.text_grey, context))

        setPriceContentColor(priceContentColor)
        setMessageTextColor(messageTextColor)

        hideOnNoContent = a.getBoolean(AppCatcherStyleableRes.OmnibusPriceView_hideOnNoContent, false)
        priceValue = a.getString(AppCatcherStyleableRes.OmnibusPriceView_priceValue) ?: ""
        binding.priceValueText.text = priceValue
        val unitText = a.getString(AppCatcherStyleableRes.OmnibusPriceView_priceUnitText) ?: ""
        // The unit from XML passes through formatUnit before display; bindData assigns the model's
        // unit as given.
        priceUnit = formatUnit(unitText)
        binding.priceUnitText.text = priceUnit

        // getDimensionPixelSize returns pixels, so sizes are applied with COMPLEX_UNIT_PX; the
        // defaults of 10, 6 and 8 dp are converted to pixels first.
        binding.priceValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimensionPixelSize(AppCatcherStyleableRes.OmnibusPriceView_priceTextSize, AppUtils.DisplayUtils.dpToPx(10)).toFloat())
        binding.priceUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimensionPixelSize(AppCatcherStyleableRes.OmnibusPriceView_unitTextSize, AppUtils.DisplayUtils.dpToPx(6)).toFloat())
        binding.priceLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimensionPixelSize(AppCatcherStyleableRes.OmnibusPriceView_messageTextSize, AppUtils.DisplayUtils.dpToPx(8)).toFloat())

        a.recycle()
    }

    /**
     * Compares the model's Int code with enum ordinals, so DEFAULT_LABEL matches 1 and FRESH_LABEL
     * matches 2; any other code leaves priceLabel unchanged.
     */
    private fun applyOmnibusLabel(data: PrisaLioModel, view: PrisaLioOmnibusPriceView) {
        val labelType = data.omnibusLabelType
        when {
            labelType == OmnibusLabelType.DEFAULT_LABEL.ordinal -> {
                view.priceLabel = resolveString(OmnibusLabelType.DEFAULT_LABEL.labelRes, view.rootView.context)
            }
            labelType == OmnibusLabelType.FRESH_LABEL.ordinal -> {
                view.priceLabel = resolveString(OmnibusLabelType.FRESH_LABEL.labelRes, view.rootView.context)
            }
        }
    }

    fun bindData(data: PrisaLioModel) {
        val omnibusPrice = data.omnibusPrice
        // The negated comparison also hides a NaN or negative price. For example, a price of 0.0
        // or a label code of 0 hides the view, while 5.0 with code 2 shows the fresh label.
        if (omnibusPrice == null || !(omnibusPrice > 0.0) || data.omnibusLabelType == null ||
                data.omnibusLabelType == OmnibusLabelType.LABEL_0.ordinal) {
            // GONE releases the view's layout space, while INVISIBLE keeps it so that surrounding
            // views do not shift.
            if (hideOnNoContent) {
                visibility = View.GONE
            } else {
                visibility = View.INVISIBLE
            }
            return
        }
        priceValue = formatMoney(omnibusPrice, false, false)
        priceUnit = data.omnibusPriceUnit ?: ""
        applyOmnibusLabel(data, this)

        // Visibility is set again here because an earlier bindData call may have hidden the view.
        visibility = View.VISIBLE
    }

    fun setPriceContentColor(color: Int) {
        binding.priceValueText.setTextColor(color)
        binding.priceUnitText.setTextColor(color)
    }

    fun setMessageTextColor(color: Int) {
        binding.priceLabelText.setTextColor(color)
    }

}
