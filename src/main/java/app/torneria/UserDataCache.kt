/*
 * Holds one user data record and its ETag for a short time, so that concurrent and repeated
 * onResult calls share one fetch. onResult waits on an in-flight fetch job, serves the cached
 * pair, or launches a new fetch. A successful fetch and onUserLoaded both store the pair and
 * restart the expiry timer, which clears the pair after cacheTimeoutMs. onStart wipes everything.
 */
package app.torneria

import android.util.Log
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import app.session.UserCallback
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt
import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse
import com.fendedex.delikatesycentrum.models.user.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Caches fetched user data together with its ETag so that pending and repeated
 * requests can reuse it until the cache expires.
 */
class UserDataCache(
    private val userRepository: UserRepository,
    private val userInterface: UserInterfaceKt
) : UserCallback {

    val logTag = "perspective"

    /**
     * This is the fetch launched by onResult. While it is incomplete, later onResult calls attach
     * to it instead of sending another request.
     */
    private var userDataCreatingJob: Job? = null
    private var userDataCancelingJob: Job? = null

    var userData: UserData? = null
    var eTag: String? = null

    /**
     * A value of 10000 ms means a pair stored at time t is cleared at about t + 10 s, unless the
     * timer is restarted first.
     */
    val cacheTimeoutMs: Long = 10000

    /**
     * Cancelling the fetch job still runs its completion handlers. Because they get a cancellation
     * throwable, they report an error.
     */
    override fun onStart() {
        userData = null
        eTag = null
        userDataCreatingJob?.cancel()
        userDataCancelingJob?.cancel()
        Log.d(logTag, "cache fully destroyed")
    }

    override fun onUserLoaded(scope: CoroutineScope, eTag: String?, userData: UserData?) {
        Log.d(logTag, "justCacheUserData method fired")
        this.userData = userData
        this.eTag = eTag
        scheduleCacheExpiry(scope)
    }

    override fun onResult(
        scope: CoroutineScope,
        onUserDataSuccess: (UserData, String?) -> Unit,
        onUserDataError: () -> Unit
    ) {
        Log.d(logTag, "fetchUserDataAndThen method fired")
        with(userDataCreatingJob) {
            // The in-flight job is checked before the cached fields, so callers that arrive during
            // a fetch wait for its result.
            if (this != null && isCompleted == false) {
                Log.d(logTag, "userDataCreatingJob != null && userDataCreatingJob?.isCompleted == false")
                // reset cancel cache deadline
                userDataCancelingJob?.cancel()
                // waits until user data was fetched and then uses the cached user data
                invokeOnCompletion { throwable ->
                    val cachedUserData = getCachedUserDataPair()
                    // This runs when the job ends. A fetch that failed still completes normally
                    // but stores no pair, so it also reaches onUserDataError.
                    if (throwable == null && cachedUserData != null) {
                        Log.d(logTag, "userDataCancelingJob.invokeOnCompletion - successful user data from gcm token reusing")
                        onUserDataSuccess(cachedUserData.first, cachedUserData.second)
                        scheduleCacheExpiry(scope)
                    } else {
                        Log.d(logTag, "userDataCancelingJob.invokeOnCompletion failure")
                        onUserDataError.invoke()
                    }
                }
            } else if (userData != null && eTag != null) {
                Log.d(logTag, "userDataCache reusing")
                // use cached data from fetch job
                onUserDataSuccess(userData!!, eTag!!)
            } else {
                Log.d(logTag, "user data not available")
                // With ATOMIC start, the coroutine cannot be cancelled before it begins, so
                // fetchUserData is always entered.
                userDataCreatingJob = scope.launch(Main, CoroutineStart.ATOMIC) {
                    fetchUserData(scope, onUserDataSuccess, onUserDataError)
                }
            }
        }
    }

    private suspend fun fetchUserData(scope: CoroutineScope, onUserDataSuccess: (UserData, String?) -> Unit, onUserDataError: () -> Unit) {
        if (userRepository.isEnabled == false) {
            withContext(Main) { onUserDataError.invoke() }
            return
        }

        // make call
        val userDataResponse = runCatching { userInterface.fetchUserData() }.getOrNull()

        // runCatching turns any exception from the call into null. That case ends in
        // onUserDataError, as does a failed response or an empty body.
        if (userDataResponse != null) {
            // A missing header is stored as an empty, non-null tag, so the pair still counts as
            // cached.
            val eTag = userDataResponse.headers()[AuthBaseResponse.ETAG_HEADER] ?: ""
            val userData = userDataResponse.body()

            if (userDataResponse.isSuccessful && userData != null) {
                Log.d(logTag, "userDataCache cached")
                // The fields are set before the job completes, so waiters attached through
                // invokeOnCompletion find the pair.
                this.userData = userData
                this.eTag = eTag

                withContext(Main) {
                    onUserDataSuccess.invoke(userData, eTag)
                    // start cache expiry coroutine
                    scheduleCacheExpiry(scope)
                }
            } else {
                withContext(Main) { onUserDataError.invoke() }
            }
        } else {
            withContext(Main) { onUserDataError.invoke() }
        }
    }

    private fun scheduleCacheExpiry(scope: CoroutineScope) {
        // The old timer is cancelled first so that the latest store wins. For example, a pair
        // stored at 0 s and restarted at 8 s lasts until about 18 s.
        userDataCancelingJob?.cancel()
        userDataCancelingJob = scope.launch(Main) {
            delay(cacheTimeoutMs)
            Log.d(logTag, "userDataCache destroyed")
            userData = null
            eTag = null
        }
    }

    private fun getCachedUserDataPair() = if (userData != null && eTag != null) Pair(userData!!, eTag!!) else null
}
