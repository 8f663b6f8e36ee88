/*
 * Builds one OkHttp client and one Retrofit instance for the API environment, then creates two
 * service interfaces that share them. build() must run before any lateinit property is read, or
 * Kotlin throws UninitializedPropertyAccessException. The client chains timeouts, two
 * interceptors, a connection pool and certificate pinning. Retrofit gets the base URL from
 * backendUrl and uses the shared Gson serializer. The other modules also call backendUrl, so
 * setting the system property sends all of them to one server.
 */
package com.fendedex.delikatesycentrum.functional.rest.modules

import app.core.AppConfig
import com.fendedex.delikatesycentrum.functional.rest.interceptors.AppSoupInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interceptors.WeakConnectionInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi
import com.fendedex.delikatesycentrum.functional.rest.interfaces.NetworkUtilsInterface
import com.fendedex.delikatesycentrum.functional.rest.pinning.SSLCertificatePinner
import com.inverce.mod.integrations.bugfixes.okhttp.TLS12OkHttpSupport
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Names the system property that, when set, points all three modules at one other server (the
 * local backend stand-in on this machine) instead of the environments' hosts.
 */
const val BACKEND_URL_PROPERTY = "deli.backend.url"

/**
 * The system property wins whenever it is set; only an unset property falls back to the
 * environment's URL.
 */
fun backendUrl(environmentUrl: String): String = System.getProperty(BACKEND_URL_PROPERTY) ?: environmentUrl

object AppsoupModule {
    lateinit var service: AppsoupApi
    lateinit var utilsService: NetworkUtilsInterface
    lateinit var httpClient: OkHttpClient
    lateinit var retrofitClient: Retrofit

    /**
     * Calling this again replaces the client, the Retrofit instance and both services, so callers
     * that kept the old ones keep using them.
     */
    fun build() {
        // OkHttp runs application interceptors on the request in the order they were added, so
        // WeakConnectionInterceptor sees each call before AppSoupInterceptor. The pool keeps up to
        // 10 idle connections for 30 seconds.
        httpClient = TLS12OkHttpSupport.enableTls12OnPreLollipop(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(WeakConnectionInterceptor())
                .addInterceptor(AppSoupInterceptor())
                .connectionPool(ConnectionPool(10, 30, TimeUnit.SECONDS))
        )
                .certificatePinner(SSLCertificatePinner.getInstance().sslCertificatePinner)
                .build()

        // Retrofit rejects a base URL whose path does not end in a slash, so an overriding
        // property value must follow that rule too.
        retrofitClient = Retrofit.Builder()
            .baseUrl(backendUrl(AppConfig.apiEnvironment.baseUrl))
            .client(httpClient)
            .addConverterFactory(
                GsonConverterFactory.create(Serializer.gson)
            ).build()

        // Both services share one client, so pinning, interceptors and the pool apply to each of
        // them.
        service = retrofitClient.create(AppsoupApi::class.java)
        utilsService = retrofitClient.create(NetworkUtilsInterface::class.java)
    }
}
