package com.fendedex.delikatesycentrum.functional.rest.managers

import android.util.Log

/**
 * Times one call, from onCallStart to onCallEnd, and logs it when it took longer than
 * [WEAK_CONNECTION_MILLIS].
 */
class WeakConnection {
    private var startedAt = 0L

    fun onCallStart() {
        startedAt = System.currentTimeMillis()
    }

    fun onCallEnd() {
        val duration = System.currentTimeMillis() - startedAt
        if (duration > WEAK_CONNECTION_MILLIS) Log.w("WeakConnection", "A call took $duration ms")
    }

    companion object {
        const val WEAK_CONNECTION_MILLIS = 5000L
    }
}
