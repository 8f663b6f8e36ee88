/*
 * Shows an ElapsedTime as hours, minutes and seconds, each split into two digit views plus a
 * plural-aware unit label, and an optional offer label. updateTimer remembers the last value so it
 * rewrites only the parts that changed.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.TimerBinding
import app.ids.TimeIds
import app.time.ElapsedTime
import app.time.formatDigits

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TimerBinding.inflate(LayoutInflater.from(context), this, true)
    private var lastTimer: ElapsedTime? = null

    fun updateTimer(timer: ElapsedTime) {
        // formatDigits with true feeds the First view and with false the Second view of each pair.
        binding.secondFirst.setText(formatDigits(timer.seconds, true))
        binding.secondSecond.setText(formatDigits(timer.seconds, false))
        binding.secondLabel.text = resources.getQuantityString(TimeIds.seconds, timer.seconds)

        val minutes = timer.minutes

        // Copied to a local so the nullable var can be smart-cast for the comparisons below.
        val lastTimerCopy = lastTimer
        // Hours are checked only when minutes changed or on the first call; for example 1:05:30
        // then 1:05:29 updates just the seconds, while 1:05:00 then 1:04:59 rewrites minutes and
        // compares hours, which stay unchanged.
        if (lastTimerCopy == null || minutes != lastTimerCopy.minutes) {
            binding.minuteFirst.setText(formatDigits(minutes, true))
            binding.minuteSecond.setText(formatDigits(minutes, false))
            binding.minuteLabel.text = resources.getQuantityString(TimeIds.minutes, minutes)

            val hours = timer.hours
            if (lastTimerCopy == null || hours != lastTimerCopy.hours) {
                binding.hourFirst.setText(formatDigits(hours, true))
                binding.hourSecond.setText(formatDigits(hours, false))
                binding.hourLabel.text = resources.getQuantityString(TimeIds.hours, hours)
            }
        }

        lastTimer = timer
    }

    fun setOfferLabel(show: Boolean, text: String) {
        binding.offerLabel.visibility = if (show) VISIBLE else GONE
        binding.offerLabel.text = text
    }
}
