/*
 * An OkHttp interceptor for authorized calls to the loyalty API host, excluding logout and SMS
 * sign-in. It lets these calls through one at a time using a single shared semaphore permit, and
 * puts in the stored session id when a request carries an older one. On a 401 it signs the user in
 * again with the saved credentials and retries the request once. A per-thread flag records whether
 * the current thread holds the permit, so the several paths that call releaseLock free it at most
 * once. If signing in again fails, the user is logged out on the main thread and the 401 is
 * returned with a ReLogging header.
 */
package com.fendedex.delikatesycentrum.functional.rest.interceptors

import android.text.TextUtils
import android.util.Log
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.functional.rest.ApiUser
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.SignInResponse
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule
import com.fendedex.delikatesycentrum.models.database.user.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ExpiredUserTokenInterceptor : Interceptor {

    private lateinit var scope:CoroutineScope

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestUrl = request.url.toUrl().toString()
        // The check is a substring match on the full URL, so any URL containing the module's base
        // URL counts as loyalty traffic.
        val isHostUrlLoyalty = requestUrl.contains(ForcomModule.retrofitClient.baseUrl().toString())
        val isLogout = requestUrl.contains("loyalty/v1/logout")
        val isSmsSignInAction = requestUrl.contains("loyalty/v1/customers/authorization/sms/sms_")

        if (isHostUrlLoyalty && !isLogout && !isSmsSignInAction && request.headers.names().contains("Authorization")) {
            // With no signed-in user there is nothing to refresh, so the request passes through
            // before any permit is taken.
            User.getCurrent() ?: return chain.proceed(chain.request())
            try {
                // Blocks until the single permit is free; the semaphore lives in the companion
                // object, so every instance waits on the same permit.
                lock.acquire()
                lockHeld.set(true)
                val currentUser = User.getCurrent()
                //check whether token has not changed before
                //if it has changed we should use new token and insert to chain.request()
                //or in otherwise scenario we just insert changed token in case it has changed before
                val response = when (currentUser != null && request.header("Authorization") != currentUser.sessionId) {
                    // A request that waited here may still carry a session id that an earlier
                    // re-login replaced, e.g. built with "A" while the stored id is now "B", so
                    // "B" is put in. A null user takes the false branch.
                    true -> chain.proceed(replaceAuth(chain.request()))
                    false -> chain.proceed(chain.request())
                }

                //relogin only if we've gotten 401 and request url is not a logout/signin request
                return if (response.code == RELOGIN_REQUIRED_CODE) {
                    try {
                        reloginAction(currentUser, response)
                    } catch (ex: Exception) {
                        // Any exception while signing in again, including an IOException from the
                        // sign-in call, ends the session and returns the original 401 with the
                        // message in the ReLogging header.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        Log.i("relogin", "could not relogin")
                        Log.i("relogin", ex.message ?: "relogin error")
                        //clear user data
                        clearUserDataLogoutAndGoToLoginScreen()
                        releaseLock()
                        withErrorHeader(response, ex)
                    }
                } else { //otherwise return response so it can be analyzed by next in the line interceptor
                    // The permit is released before returning so waiting requests can continue;
                    // the finally block calls releaseLock again, but the flag is already false
                    // then.
                    releaseLock()
                    response
                }
            } catch (ex: InterruptedException) {
                // If waiting for the permit is interrupted, control leaves the try and the request
                // is sent unchanged by the last proceed.
                FirebaseCrashlytics.getInstance().recordException(ex)
                Log.i("relogin", ex.message ?: "InterruptedException error")
            } finally {
                releaseLock()
            }
        }
        return chain.proceed(chain.request())
    }

    /**
     * reloginLock keeps sign-in calls from overlapping. The permit is released before the retry,
     * so the retried call does not run while this thread holds it.
     */
    private fun reloginAction(currentUser: User?, response: Response): Response {
        reloginLock.withLock {
            Log.i("relogin", "relogin was necessary")
            val signInResponse = makeReLoginRequestNullOnFailSync()
            if (signInResponse != null && !TextUtils.isEmpty(signInResponse.sessionId)) {
                // Saving the new id lets replaceAuth and later waiting requests read it from
                // User.getCurrent().
                currentUser?.setSessionId(signInResponse.sessionId)?.save()

                // return response with replaced session id (token) header value in request
                val newResponse = replaceAuth(response.request)
                releaseLock()
                val retried = FirebasePerfOkHttpClient.execute(Rest.getUserOkHttp().newCall(newResponse))
                // The original 401 body is closed only after the retry, since that response is no
                // longer returned.
                response.body?.close() //close stream
                return retried
            } else {
                Log.i("relogin", "relogin was necessary but could not relogin")
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("signInResponse is null (${signInResponse == null}),signInResponse.sessionId is empty (${TextUtils.isEmpty(signInResponse?.sessionId ?: "")})")
                )
                //clear user data
                clearUserDataLogoutAndGoToLoginScreen()
                releaseLock()
                return withErrorHeader(response, Exception("Couldn't relogin automatically"))
            }
        }
    }

    /**
     * A thread that never acquired the permit sees null or false and does nothing.
     */
    private fun releaseLock() {
        if (lockHeld.get() == true) {
            lockHeld.set(false)
            lock.release()
        }
    }

    /**
     * With no current user the header value becomes an empty string.
     */
    private fun replaceAuth(request: Request): Request = request.newBuilder()
        .removeHeader("Authorization")
        .header("Authorization", User.getCurrent()?.sessionId ?: "")
        .build()

    /**
     * Keeps the original status and body, adding only the ReLogging header.
     */
    private fun withErrorHeader(response: Response, ex: Exception): Response {
        return response.newBuilder()
            .header("ReLogging", "Status: Failed, ${ex.message}")
            .build()
    }

    private fun clearUserDataLogoutAndGoToLoginScreen() {
        // Logout is launched on the main thread, so the network thread does not wait for it.
        MainScope().launch {
            withContext(Dispatchers.Main) {
                User.logoutInApp(true, App.app?.manager)
            }
        }
    }


    companion object {

        private val TAG = "ExpiredUserTokenInterceptor"

        private const val RELOGIN_REQUIRED_CODE = 401

        private val lock = Semaphore(1)

        /**
         * Per-thread record of permit ownership, read and cleared by releaseLock.
         */
        private val lockHeld = ThreadLocal<Boolean>()

        private val reloginLock = ReentrantLock()

        /**
         * Signs the current user in again synchronously.
         * @return SignInResponse when the sign in succeeded with a session id and no password change is required, otherwise null
         */
        @Throws(IOException::class)
        fun makeReLoginRequestNullOnFailSync(): SignInResponse? {
            val user = User.getCurrent()
            if (user == null) {
                return null
            }

            // Uses the stored login and password; execute blocks the calling thread and may throw
            // IOException.
            val response = ApiUser().signIn(user.login, user.password).execute()
            val signInResponse = response.body()
            if (!response.isSuccessful || signInResponse == null || TextUtils.isEmpty(signInResponse.sessionId) || signInResponse.isPasswordChangeRequired()) {
                // The message names the first failing check: an unsuccessful status, then a
                // present session id with a required password change, otherwise a missing body or
                // empty session id, reported as a null body.
                val message = when {
                    !response.isSuccessful -> "relogin response not successful"
                    signInResponse != null && !TextUtils.isEmpty(signInResponse.sessionId) -> {
                        if (signInResponse.isPasswordChangeRequired())
                            "relogin - password change required"
                        else
                            "unknown error"
                    }
                    else -> "relogin - null body"
                }
                Log.d("relogin", "relogin would be impossible")
                Log.d("relogin", message)
                FirebaseCrashlytics.getInstance().recordException(Exception(message))
                return null
            }

            return signInResponse
        }
    }


}
