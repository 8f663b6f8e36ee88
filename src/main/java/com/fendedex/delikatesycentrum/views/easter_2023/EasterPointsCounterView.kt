/*
 * Shows an Easter points number with a plural-aware label beside it. The public Float setter cuts
 * the value to an Int. It passes that Int to the private overload, which stores it and writes the
 * digits. It then picks the plural form for the same integer, so the number and the label always
 * agree.
 */
package com.fendedex.delikatesycentrum.views.easter_2023

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.R
import app.image3.ImageLoader
import com.fendedex.delikatesycentrum.databinding.PointsCounterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Displays the Easter points value together with its pluralized label.
 */

@AndroidEntryPoint
class EasterPointsCounterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {

    private val binding: PointsCounterBinding =
        PointsCounterBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Holds the last integer shown, and stays 0 until a value is set.
     */
    private var pointsValue: Int = 0

    private fun setPointsValue(value: Int) {
        this.pointsValue = value
        binding.pointsText.text = value.toString()
    }

    fun setPointsValue(pointsValue: Float) {
        // toInt cuts toward zero, so 2.9f gives 2 and -1.5f gives -1, and NaN gives 0.
        val intValue = pointsValue.toInt()
        setPointsValue(intValue)
        // The plural form uses the cut value, so 1.7f shows "1" with the singular form.
        binding.pointsLabel.text =
            resources.getQuantityText(R.plurals.easter_points_counter_text_end, intValue)
    }
}
