package com.fendedex.delikatesycentrum.functional.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks each loyalty call as coming from the mobile app, the channel the registration data names.
 */
class UserChannelInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Channel", "MobileApp").build()
    )
}
