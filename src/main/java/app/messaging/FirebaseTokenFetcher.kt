/*
 * Requests the messaging token asynchronously and passes it to the callback, or passes null when
 * the task fails. JvmStatic lets Java code call fetchToken as a static method.
 */
package app.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseTokenFetcher {
    @JvmStatic
    fun fetchToken(onTokenFetch: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { onTokenComplete(onTokenFetch, it) }
    }

    private fun onTokenComplete(onTokenFetch: (String?) -> Unit, task: Task<String>) =
        if (task.isSuccessful) {
            onTokenFetch.invoke(task.result)
        } else {
            onTokenFetch.invoke(null)
        }
}
