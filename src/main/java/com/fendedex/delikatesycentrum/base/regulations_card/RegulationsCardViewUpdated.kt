/*
 * Card view that inflates its binding into itself, shows a header and an action text, and passes
 * taps on its click area to a replaceable callback. Both texts can come from XML attributes at
 * construction or be set later through the properties, whose setters push each value into the
 * bound views.
 */
package com.fendedex.delikatesycentrum.base.regulations_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.RegulationsCardBinding
import com.fendedex.delikatesycentrum.R

class RegulationsCardViewUpdated @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrs) {

    /**
     * Inflated with attachToParent true, so the card's layout becomes a child of this
     * ConstraintLayout.
     */
    private val binding =
        RegulationsCardBinding.inflate(LayoutInflater.from(context), this, true)

    var onClick: () -> Unit = {}
    var regulationsHeader: String = ""
        set(value) {
            field = value
            binding.header.text = value
        }
    var regulationsActionText: String = ""
        set(value) {
            field = value
            binding.actionText.text = value
        }

    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.RegulationsCardViewUpdated
        )

        regulationsHeader =
            attributes.getString(R.styleable.RegulationsCardViewUpdated_regulationsUpdatedHeader)
                ?: ""
        binding.header.text = regulationsHeader

        regulationsActionText =
            attributes.getString(R.styleable.RegulationsCardViewUpdated_regulationsUpdatedActionText)
                ?: ""
        binding.actionText.text = regulationsActionText

        // The lambda reads onClick at tap time, so a callback assigned after construction still
        // takes effect.
        binding.clickArea.setOnClickListener { onClick.invoke() }

        attributes.recycle()
    }
}
