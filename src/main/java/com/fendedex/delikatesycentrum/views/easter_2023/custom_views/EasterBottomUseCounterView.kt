/*
 * Shows how many uses remain, with a pluralized "times" label and a plus button. Each call to
 * bindUsageInfo writes the count and label and sets whether the plus button is enabled. It also
 * replaces the click listener, so only the latest onPlusClicked callback runs.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.UsageCounterBinding
import com.fendedex.delikatesycentrum.views.easter_2023.model.PossibleUsagesInfo

class EasterBottomUseCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding =
        UsageCounterBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindUsageInfo(
        possibleUsagesInfo: PossibleUsagesInfo,
        onPlusClicked: () -> Unit,
    ) {

        binding.countText.text = possibleUsagesInfo.count.toString()
        // The plural form is chosen from the same count that is shown, so the label matches the
        // number.
        binding.timesText.text =
            resources.getQuantityText(R.plurals.times, possibleUsagesInfo.count)

        // When plusEnabled is false, the button is disabled and taps do not reach the listener set
        // below.
        binding.plusMinus.button.isEnabled = possibleUsagesInfo.plusEnabled
        binding.plusMinus.button.setOnClickListener {
            onPlusClicked()
        }
    }
}
