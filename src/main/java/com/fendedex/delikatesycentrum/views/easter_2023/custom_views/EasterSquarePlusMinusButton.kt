/*
 * Square plus/minus button whose icon and starting enabled state come from XML attributes. The
 * inner Button is made public through button, so parent views can change whether it is enabled and
 * attach click handlers.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.PlusMinusButtonBinding

class EasterSquarePlusMinusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: PlusMinusButtonBinding =
        PlusMinusButtonBinding.inflate(LayoutInflater.from(context), this, true)

    val button: Button = binding.itemEaster2023BottomUseCounterButton

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EasterSquarePlusMinusButtonView)

        // Styleable position 1 is read as an int, with 0 as the default, and PlusMinusButtonStyle
        // turns it into the drawable to show.
        val style = PlusMinusButtonStyle.fromValue(typedArray.getInt(1, 0))
        binding.icon.setImageResource(style.drawableRes)
        // Styleable position 0 sets the starting enabled state, and the button is enabled when the
        // attribute is missing.
        binding.itemEaster2023BottomUseCounterButton.isEnabled = typedArray.getBoolean(0, true)

        typedArray.recycle()

    }
}
