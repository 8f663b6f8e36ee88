/*
 * Shows a price value, its unit and a label, and each property setter writes straight into its
 * text view, so the screen changes as soon as a value is assigned. bindOmnibusLabel picks the
 * label text from the coupon's omnibus label type and sets it through the priceLabel setter.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.omnibus.OmnibusLabelType
import databinding.OmnibusPriceCouponDetailsBinding
import util.formatLabel

class OmnibusPriceCouponDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated with attachToParent true, so its views become children of this
     * ConstraintLayout when the view is constructed.
     */
    private val binding = OmnibusPriceCouponDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial empty string does not run the setter, so the layout's own text stays visible
     * until a value is first assigned.
     */
    var priceValue: String = ""
        set(value) {
            field = value
            binding.priceValueText.text = value
        }

    var priceUnit: String = ""
        set(value) {
            field = value
            binding.priceUnitText.text = value
        }

    var priceLabel: String = ""
        set(value) {
            field = value
            binding.priceLabelText.text = value
        }

    var hideOnNoContent: Boolean = false

    /**
     * This writes to omnibusView, not to this, and resolves the string with that view's root
     * context. The stored type is compared with enum ordinals, so reordering OmnibusLabelType
     * changes which stored number maps to which label. Any other value keeps the previous label.
     */
    fun bindOmnibusLabel(coupon: PrisaLioModel, omnibusView: OmnibusPriceCouponDetailsView) {
        val omnibusLabelType = coupon.omnibusLabelType
        if (omnibusLabelType == OmnibusLabelType.DEFAULT_LABEL.ordinal) {
            val labelRes = OmnibusLabelType.DEFAULT_LABEL.labelRes
            omnibusView.priceLabel = labelRes.formatLabel(omnibusView.rootView.context)
        } else if (omnibusLabelType == OmnibusLabelType.FRESH_LABEL.ordinal) {
            val labelRes = OmnibusLabelType.FRESH_LABEL.labelRes
            omnibusView.priceLabel = labelRes.formatLabel(omnibusView.rootView.context)
        }
    }
}
