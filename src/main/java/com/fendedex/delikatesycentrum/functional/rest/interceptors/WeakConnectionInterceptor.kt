/*
 * Brackets the rest of the chain with timer hooks.
 */
package com.fendedex.delikatesycentrum.functional.rest.interceptors

import com.fendedex.delikatesycentrum.functional.rest.managers.WeakConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Times each call through [WeakConnection].
 */
class WeakConnectionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Fresh per call, so parallel calls keep separate start times.
        val connection = WeakConnection()
        connection.onCallStart()
        try {
            return chain.proceed(chain.request())
        } finally {
            // Runs even when proceed throws, so failed calls are timed too.
            connection.onCallEnd()
        }
    }
}
