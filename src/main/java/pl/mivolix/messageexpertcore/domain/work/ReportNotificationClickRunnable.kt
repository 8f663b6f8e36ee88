/*
 * Performs the network step of a notification-click report on a background thread. It posts to the
 * callback URL and completes the worker's future with success or retry.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult

internal class ReportNotificationClickRunnable(
    private val callbackUrl: String,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : Runnable {

    override fun run() {
        val restApi = MessageExpertServiceLocator.restApi
        val httpCallResult = restApi.post(callbackUrl)

        // Only HttpCallResult.Success counts as done. Every other result asks WorkManager to run
        // the job again after its backoff.
        val result = when (httpCallResult) {
            is HttpCallResult.Success -> ListenableWorker.Result.success()
            else -> ListenableWorker.Result.retry()
        }

        completer.set(result)
    }
}
