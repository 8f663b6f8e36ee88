/*
 * Compound view that inflates the calendar day layout into itself. Its setCount method shows the
 * given string in the count text view.
 */
package com.fendedex.delikatesycentrum.views.appvent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.ViewCalendarDayBinding

class CalendarDayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {
    private val binding: ViewCalendarDayBinding

    init {
        // With this view as the root, inflate attaches the layout and returns this view, which
        // bind then searches.
        val view = View.inflate(context, R.layout.view_calendar_day, this)
        binding = ViewCalendarDayBinding.bind(view)
    }

    fun setCount(count: String) {
        binding.count.text = count
    }
}
