/*
 * Acts as the first step of a tag report: it gates the report on the device being registered. When
 * registered, it passes the same completer to the worker's reportTags. Otherwise it asks
 * WorkManager to retry later.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.MessageExpert

internal class ReportTagsRegisteredRunnable(
    private val resolver: ReportTagsResolver,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
) : Runnable {

    override fun run() {
        if (MessageExpert.instance.isRegistered()) {
            resolver.worker.reportTags(completer = completer)
        } else {
            // Retry lets WorkManager rerun the job after the worker's linear backoff, in case
            // registration completes in the meantime.
            completer.set(ListenableWorker.Result.retry())
        }
    }
}
