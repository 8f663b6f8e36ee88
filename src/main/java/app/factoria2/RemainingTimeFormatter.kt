/*
 * Formats the time left until a target instant as days, hours and minutes using plural resources.
 * formatTimeUntil works out the parts from the current clock and hands them to
 * formatRemainingTime, which appends each nonzero part.
 */
package app.factoria2

import app.util.DateCalendar
import android.content.res.Resources
import com.fendedex.delikatesycentrum.R
import java.util.Calendar
import java.util.TimeZone

object RemainingTimeFormatter {

    private fun appendPlural(
        builder: StringBuilder,
        res: Resources,
        id: Int,
        value: Int
    ) {
        // Zero parts are skipped, and each appended part ends with a space. So 0 days, 2 hours and
        // 5 minutes gives two parts followed by a trailing space.
        if (value > 0) {
            builder.append(value.toString())
            builder.append(" ")
            builder.append(
                res.getQuantityString(
                    id,
                    value,
                    value
                )
            )
            builder.append(" ")
        }
    }

    fun formatRemainingTime(res: Resources, remainingTime: RemainingTime): String {
        val builder = StringBuilder()

        appendPlural(builder, res, R.plurals.days, remainingTime.days)
        appendPlural(builder, res, R.plurals.hours, remainingTime.hours)
        appendPlural(builder, res, R.plurals.minutes, remainingTime.minutes)

        return builder.toString()
    }

    fun formatTimeUntil(res: Resources, timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        val end = calendar.apply {
            clear()
            timeZone = TimeZone.getTimeZone("Europe/Warsaw")
            this.timeInMillis = System.currentTimeMillis()
        }.time

        val targetDate = calendar.apply {
            this.timeInMillis = timeInMillis
        }.time

        // A zero target, or one that is not in the future, yields an empty string.
        return if (timeInMillis == 0L) {
            ""
        } else {
            val timeLeftInMillis = targetDate.time - end.time
            if (timeLeftInMillis <= 0L) {
                ""
            } else {
                val timeLeftInDays = DateCalendar.toDays(targetDate.time - end.time)
                // Seconds are dropped. For example, 90,061,000 ms leaves 3,661,000 past the whole
                // day, giving 1 hour, and 61,000 past the whole hour, giving 1 minute.
                val timeLeftInHours = (timeLeftInMillis % 86400000L) / 3600000L
                val timeLeftInMinutes = (timeLeftInMillis % 3600000L) / 60000L

                formatRemainingTime(
                    res, RemainingTime(
                        timeLeftInDays,
                        timeLeftInHours.toInt(),
                        timeLeftInMinutes.toInt()
                    )
                )
            }
        }
    }
}
