/*
 * Reports stored tags to the server and completes the worker's future. It reads two lists from
 * tagDao.getAll, one with false and one with true, and passes both to
 * MessageExpertTagReporter.report. The reporter's Boolean decides between success and retry.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.tag.MessageExpertTagReporter

internal class ReportTagsRunnable(
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
) : Runnable {

    override fun run() {
        val serviceLocator = MessageExpertServiceLocator
        val unReportedTags = serviceLocator.database.tagDao.getAll(false)
        val unReportedRemoteTags = serviceLocator.database.tagDao.getAll(true)

        // With both lists empty there is nothing to send, so the job succeeds without a network
        // call.
        if (unReportedTags.isEmpty() && unReportedRemoteTags.isEmpty()) {
            completer.set(ListenableWorker.Result.success())
            return
        }

        val onTagsReported = MessageExpertTagReporter.report(unReportedTags, unReportedRemoteTags)
        val result = when (onTagsReported) {
            // Only true counts as success. False leads to a retry after the worker's backoff.
            true -> ListenableWorker.Result.success()
            else -> ListenableWorker.Result.retry()
        }

        completer.set(result)
    }
}
