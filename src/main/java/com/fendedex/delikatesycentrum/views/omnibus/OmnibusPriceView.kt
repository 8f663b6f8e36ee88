/*
 * Compound view that shows a price value, its unit and a label message. The constructor reads
 * styled attributes for colours, text sizes, the initial texts and the hide flag. Each of the
 * three String properties pushes every assignment straight into its text view. bindProduct then
 * either fills them from an OmnibusPriceInfo and shows the view, or hides it as GONE or INVISIBLE
 * depending on hideOnNoContent.
 */
package com.fendedex.delikatesycentrum.views.omnibus

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.OmnibusBinding
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.omnibus2.OmnibusPriceInfo
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R

class OmnibusPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = OmnibusBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Chooses how to hide the view when no price is present: true collapses its layout space
     * (GONE), false keeps the space (INVISIBLE). It is set from attribute 0, which defaults to
     * false.
     */
    var hideOnNoContent: Boolean = false
    var priceValue: String = ""
        set(value) {
            field = value
            binding.priceValueTextView.text = value
        }

    var priceUnit: String = ""
        set(value) {
            field = value
            binding.priceUnitTextView.text = value
        }

    var priceLabel: String = ""
        set(value) {
            field = value
            binding.messageTextView.text = value
        }

    init {
        // Numbers are indices into the OmnibusPriceView styleable attributes
        context.obtainStyledAttributes(attrs, DotsListViewStyleable.OmnibusPriceView).apply {
            // When the attribute is unset, both the content colour and the message colour fall
            // back to text_grey.
            val defaultContentColor = ResourceUtils.getColor(R.color.text_grey, context)
            getColor(
                3,
                defaultContentColor,
            ).also { setPriceContentColor(it) }

            val defaultMessageTextColor = ResourceUtils.getColor(R.color.text_grey, context)
            getColor(
                1,
                defaultMessageTextColor,
            ).also { setMessageTextColor(it) }
            getBoolean(0, false).also { hideOnNoContent = it }
            // An unset attribute yields null, which becomes an empty string. The setter has
            // already written the text view, so the also block writes the same value a second
            // time.
            priceValue = getString(6).orEmpty()
                .also { binding.priceValueTextView.text = it }
            // priceUnit keeps the AppUtils.unitLabel form. The next statement then writes that
            // same form into the text view, so the two match.
            AppUtils.unitLabel(getString(5).orEmpty())
                .also { priceUnit = it }
            binding.priceUnitTextView.text =
                priceUnit

            // Sizes are read as pixel dimensions and applied with COMPLEX_UNIT_PX, so no second
            // scaling takes place. The fallbacks pass 10, 6 and 8 to dpToPx for the value, unit
            // and message respectively.
            val priceSize =
                getDimensionPixelSize(4, AppUtils.DisplayUtils.dpToPx(10))
            binding.priceValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize.toFloat())

            val priceUnitSize = getDimensionPixelSize(
                7,
                AppUtils.DisplayUtils.dpToPx(6),
            )
            binding.priceUnitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceUnitSize.toFloat())

            val priceTextSize = getDimensionPixelSize(
                2,
                AppUtils.DisplayUtils.dpToPx(8),
            )
            binding.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize.toFloat())
            // Frees the TypedArray once all attributes have been read; it must not be touched
            // after this call.
            recycle()
        }
    }

    fun bindProduct(info: OmnibusPriceInfo?) {
        when {
            // Only a non-null info that reports an omnibus price fills the texts. In the other
            // branches the previous texts stay as they were and only the visibility changes.
            info != null && info.hasOmnibusPrice() -> {
                priceValue = info.omnibusPrice
                priceUnit = info.omnibusPriceUnit
                // The label text comes from the product kind's string resource, resolved through
                // ResourceUtils.
                priceLabel = ResourceUtils.getString(info.omnibusProductKind.priceLabelRes)
                visibility = View.VISIBLE
            }

            // For example, a null info with hideOnNoContent set to true gives GONE, while the
            // default false gives INVISIBLE.
            hideOnNoContent -> visibility = View.GONE
            else -> visibility = View.INVISIBLE
        }
    }

    /**
     * The value and the unit share one colour, while the message keeps its own. The constructor
     * calls both of these setters with the colours it reads from attributes.
     */
    fun setPriceContentColor(color: Int) {
        binding.priceValueTextView.setTextColor(color)
        binding.priceUnitTextView.setTextColor(color)
    }

    fun setMessageTextColor(color: Int) {
        binding.messageTextView.setTextColor(color)
    }
}
