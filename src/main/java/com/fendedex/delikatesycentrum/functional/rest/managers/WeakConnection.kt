package com.fendedex.delikatesycentrum.functional.rest.managers

import android.os.SystemClock
import android.util.Log

/**
 * Times one network call and logs a warning when it takes so long that the connection is weak.
 */
class WeakConnection {
    private var startedAt = 0L

    fun onCallStart() {
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Returns true when the call since onCallStart took longer than WEAK_AFTER_MS. */
    fun onCallEnd(): Boolean {
        val took = SystemClock.elapsedRealtime() - startedAt
        if (took > WEAK_AFTER_MS) Log.w("WeakConnection", "Slow network call: $took ms")
        return took > WEAK_AFTER_MS
    }

    companion object {
        const val WEAK_AFTER_MS = 5_000L
    }
}
