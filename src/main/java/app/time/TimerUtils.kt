/*
 * Turns start timestamps into an elapsed-time display. startTimer collects each timestamp,
 * subtracts it from the TimeSource clock, raises a negative result to zero and hands the
 * ElapsedTime to a callback on the main thread. formatDigits splits a number into two display
 * digits.
 */
package app.time

import android.content.Context
import androidx.core.content.ContextCompat
import app.ids.TimeSource
import app.util.DateCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

// Picks the tens digit (isFirst) or the units digit of a value shown as two digits.
fun formatDigits(value: Int, isFirst: Boolean): String {
    return if(isFirst) {
        if(value > 9)
            value.toString().first().toString()
        else
            "0"
    }
    else {
        // For 7 the digits are "0" and "7"; for 42 they are "4" and "2".
        if(value > 9)
            value.toString().get(1).toString()
        else
            value.toString().first().toString()
    }
}

fun startTimer(
    view: Flow<Long>?,
    scope: CoroutineScope?,
    timer: TimeSource,
    onTimeChanged: (ElapsedTime) -> Unit
): Job? {
    if(view == null) return null

    return scope?.launch {
        // collectLatest drops work on an older timestamp once a newer one arrives.
        view.collectLatest {
            val diff = timer.now() - it
            val elapsed = elapsedTime(max(diff, 0L))

            withContext(Dispatchers.Main) {
                onTimeChanged(elapsed)
            }
        }
    }
}

fun resolveString(res: Int, context: Context): String {
    return context.resources.getString(res)
}

fun resolveColor(res: Int, context: Context): Int {
    return ContextCompat.getColor(context, res)
}

suspend fun elapsedTime(diff: Long): ElapsedTime {
    return withContext(Dispatchers.Default) {
        // Only the remainder under one minute, in milliseconds, reaches DateCalendar.toSeconds.
        ElapsedTime(diff, DateCalendar.toSeconds(diff % 60000L))
    }
}
