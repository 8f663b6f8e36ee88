/*
 * Lists six Easter weeks with their display-name string resources and derives each week's start
 * and end instants from date holders on EasterManager, read through get().
 */
package com.fendedex.delikatesycentrum.views.easter

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.R
import java.util.concurrent.TimeUnit

@Keep
enum class EasterWeek(val nameRes: Int) {
    Week1(R.string.easter_week_1),
    Week2(R.string.easter_week_2),
    Week3(R.string.easter_week_3),
    Week4(R.string.easter_week_4),
    Week5(R.string.easter_week_5),
    Week6(R.string.easter_week_6);

    companion object {
       /**
        * Week N starts at EasterManager's matching startDateWeekN value; the exhaustive when means
        * any new week needs its own branch.
        */
       fun startMillis(week: EasterWeek): Long =
            when (week) {
                Week1 -> EasterManager.startDateWeek1
                Week2 -> EasterManager.startDateWeek2
                Week3 -> EasterManager.startDateWeek3
                Week4 -> EasterManager.startDateWeek4
                Week5 -> EasterManager.startDateWeek5
                Week6 -> EasterManager.startDateWeek6
            }.get()


        // End of the week: start of the following week minus the offset; the last week ends at the end date.
        fun remainingMillis(week: EasterWeek, offsetMillis: Long = TimeUnit.DAYS.toMillis(1)): Long {
            return when (week) {
                Week1 -> EasterManager.startDateWeek2
                Week2 -> EasterManager.startDateWeek3
                Week3 -> EasterManager.startDateWeek4
                Week4 -> EasterManager.startDateWeek5
                Week5 -> EasterManager.startDateWeek6
                // The early return skips the offset, so Week6 ends exactly at endDate; e.g. Week1
                // with the default one-day offset ends 86,400,000 ms before Week2 starts.
                Week6 -> return EasterManager.endDate.get()
            }.get() - offsetMillis
        }
    }
}
