package com.fendedex.delikatesycentrum.functional.rest.interceptors

import app.core.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the tenant whose content the content API is to answer with.
 */
class AppSoupInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("X-Tenant", AppConfig.apiEnvironment.tenantId)
            .build()
    )
}
