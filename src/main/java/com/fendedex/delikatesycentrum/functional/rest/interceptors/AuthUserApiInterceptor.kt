package com.fendedex.delikatesycentrum.functional.rest.interceptors

import com.fendedex.delikatesycentrum.models.database.user.User
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's session id as Authorization, unless the call sets its own or is the
 * sign-in itself (ExpiredUserTokenInterceptor signs in again while it holds its lock).
 */
class AuthUserApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sessionId = User.getCurrent()?.sessionId
        if (request.header("Authorization") != null || sessionId.isNullOrBlank() || request.url.encodedPath.endsWith("/v1/login")) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", sessionId).build())
    }
}
