/*
 * Bridges ReportTagsWorker's future to the background executor. attachCompleter schedules the
 * registration check and returns at once. The resolver keeps the worker so that the check can call
 * back into worker.reportTags with the same completer.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.domain.util.Executor

internal class ReportTagsResolver(
    val worker: ReportTagsWorker,
) : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {

        Executor.onBackground(
            runnable = ReportTagsRegisteredRunnable(
                resolver = this,
                completer = completer,
            )
        )

        return Unit
    }
}
