/*
 * Builds the client for the active SSL environment and creates two user service interfaces from
 * one Retrofit instance. Four interceptors run in order: weak-connection handling, user channel,
 * authorization, then expired-token handling. Before the client is built, build() tries to install
 * the environment's own SSL socket factory and first trust manager; any failure there is logged
 * and the default TLS setup remains. The base URL comes from the same environment, so host and
 * trust settings stay paired. The lateinit properties throw until build() has run.
 */
package com.fendedex.delikatesycentrum.functional.rest.modules

import app.core.AppConfig
import com.fendedex.delikatesycentrum.functional.rest.SmartSSLContext
import com.fendedex.delikatesycentrum.functional.rest.interceptors.AuthUserApiInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interceptors.ExpiredUserTokenInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interceptors.UserChannelInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interceptors.WeakConnectionInterceptor
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterface
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt
import com.inverce.mod.core.Log
import com.inverce.mod.integrations.bugfixes.okhttp.TLS12OkHttpSupport
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

object ForcomModule {
  lateinit var service: UserInterface
  lateinit var serviceKt: UserInterfaceKt
  lateinit var httpClient: OkHttpClient
  lateinit var retrofitClient: Retrofit

  fun build() {
    val clientBuilder = TLS12OkHttpSupport.enableTls12OnPreLollipop(
      OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(WeakConnectionInterceptor())
        .addInterceptor(UserChannelInterceptor())
        .addInterceptor(AuthUserApiInterceptor())
        .addInterceptor(ExpiredUserTokenInterceptor())
        .connectionPool(ConnectionPool(10, 30, TimeUnit.SECONDS))
    )

    // A failure to build the context or to cast the trust manager lands in the catch, so build()
    // still finishes without the custom SSL setup.
    try {
      val sslContext: SmartSSLContext = AppConfig.activeSslEnvironment.sslContext.build()
      // Only the first trust manager is used, and it must be an X509TrustManager or the cast
      // throws.
      clientBuilder.sslSocketFactory(sslContext.socketFactory, sslContext.trustManagers[0] as X509TrustManager)
    } catch (e: Exception) {
      Log.ex(e)
    }

    // The client is built only after the SSL step, so the socket factory installed above takes
    // effect.
    httpClient = clientBuilder.build()

    retrofitClient = Retrofit.Builder()
        .baseUrl(backendUrl(AppConfig.activeSslEnvironment.baseUrl))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
        .build()

    // Both interfaces use the same client, so all four interceptors and the SSL setup apply to
    // both.
    service = retrofitClient.create(UserInterface::class.java)
    serviceKt = retrofitClient.create(UserInterfaceKt::class.java)
  }
}
