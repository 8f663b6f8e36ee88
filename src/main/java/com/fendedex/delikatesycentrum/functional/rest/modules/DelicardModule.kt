/*
 * Builds the OkHttp client and Retrofit instance for the website environment and exposes one
 * service interface created from them. The setup matches AppsoupModule in timeouts, pool size and
 * the shared Gson serializer. The differences are DelicardApiInterceptor and no certificate
 * pinner. The lateinit properties throw until build() has run.
 */
package com.fendedex.delikatesycentrum.functional.rest.modules

import app.core.AppConfig
import com.fendedex.delikatesycentrum.functional.rest.interceptors.DelicardApiInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interceptors.WeakConnectionInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface
import com.inverce.mod.integrations.bugfixes.okhttp.TLS12OkHttpSupport
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object DelicardModule {
    lateinit var service: DelicardInterface
    lateinit var httpClient: OkHttpClient
    lateinit var retrofitClient: Retrofit

    fun build() {
        // No certificate pinner is set here, so connections rely on the platform's default
        // certificate checks.
        httpClient = TLS12OkHttpSupport.enableTls12OnPreLollipop(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(WeakConnectionInterceptor())
                .addInterceptor(DelicardApiInterceptor())
                .connectionPool(ConnectionPool(10, 30, TimeUnit.SECONDS))
        )
                .build()

        // Without the override property, requests go to the website environment's base URL instead
        // of the API one.
        retrofitClient = Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
                .baseUrl(backendUrl(AppConfig.websiteEnvironment.baseUrl))
                .build()

        service = retrofitClient.create(DelicardInterface::class.java)
    }
}
