/*
 * Sets Accept to JSON on each request, replacing any Accept value already set.
 */
package com.fendedex.delikatesycentrum.functional.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class DelicardApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Accept", "application/json").build()
    )
}
