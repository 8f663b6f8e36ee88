/*
 * Wraps day comparisons and time formatting around the current clock, using DateCalendar for
 * calendar-day checks and a caller-supplied SimpleDateFormat for text.
 */
package app.model

import app.util.DateCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateHelper {
    
    fun isToday(viewDate: Long): Boolean {
        val dateToCompare = DateCalendar.fromMillis(viewDate)
        return dateToCompare.isSameDay(DateCalendar.today())
    }
    
    fun isYesterday(viewDate: Long): Boolean {
        val today = DateCalendar.today()
        // Stepping today back one day of year gives yesterday, and the calendar carries the change
        // across boundaries, so January 1 becomes December 31 of the previous year.
        today.add(Calendar.DAY_OF_YEAR, -1)
        val dateToCompare = DateCalendar.fromMillis(viewDate)
        return dateToCompare.isSameDay(today)
    }
    
    fun nowMillis(): Long {
        return System.currentTimeMillis()
    }
    
    fun formatNow(dateFormat: SimpleDateFormat): String {
        return dateFormat.format(Date(nowMillis()))
    }
    
    fun formatTime(timestamp: Long, dateFormat: SimpleDateFormat): String {
        return dateFormat.format(Date(timestamp))
    }
    
    fun getCurrentDateOffset(): Long {
        return DateCalendar.todayMillis()
    }
    
    /**
     * The time fields are zeroed before a day is added, so the result is the millisecond at the
     * very start of tomorrow.
     */
    fun getTomorrowStartMillis(): Long {
        val today = DateCalendar.today()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        today.add(Calendar.DAY_OF_YEAR, 1)
        return today.time.time
    }
}
