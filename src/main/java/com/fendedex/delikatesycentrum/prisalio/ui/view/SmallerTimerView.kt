/*
 * Displays a conditional offer text that embeds an ElapsedTime, formatted by its own format
 * method, as the argument of a string resource; each updateTimer call replaces the whole text.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.SmallerTimerBinding
import app.ids.StringResources
import app.time.ElapsedTime

class SmallerTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SmallerTimerBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateTimer(timer: ElapsedTime) {
        binding.conditionalText.text = binding.root.resources.getString(
            StringResources.catcher_offer_timer_conditional_text,
            timer.format()
        )
    }

}
