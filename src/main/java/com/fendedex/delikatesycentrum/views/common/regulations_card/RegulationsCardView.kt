/*
 * Card view that inflates its layout and reads a header and an action text from XML attributes. It
 * forwards clicks on its container to the replaceable onClick lambda. Assigning regulationsHeader
 * or regulationsActionText stores the string and updates the matching text view.
 */
package com.fendedex.delikatesycentrum.views.common.regulations_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.fendedex.delikatesycentrum.R.styleable as AttrStyleables
import com.fendedex.delikatesycentrum.databinding.ViewRegulationsCardBinding

class RegulationsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: ViewRegulationsCardBinding

    /**
     * Invoked when the card container is clicked.
     */
    var onClick: () -> Unit = {}

    /**
     * The setters use binding, so they must not run before the init block assigns it. The empty
     * initial values bypass the setter.
     */
    var regulationsHeader: String = ""
        set(value) {
            field = value
            binding.pageHeader.text = value
        }

    var regulationsActionText: String = ""
        set(value) {
            field = value
            binding.actionText.text = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewRegulationsCardBinding.inflate(inflater, this, true)

        // withStyledAttributes recycles the array after the block. Index 1 feeds the header and
        // index 0 feeds the action text, and each becomes empty when its attribute is missing.
        context.withStyledAttributes(attrs, AttrStyleables.RegulationsCardView) {
            binding.pageHeader.text =
                getString(1).orEmpty()
                    .apply { regulationsHeader = this }

            binding.actionText.text =
                getString(0).orEmpty()
                    .apply { regulationsActionText = this }
        }

        // onClick is read at click time, so a lambda assigned after construction still runs.
        binding.container.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        onClick()
    }
}
