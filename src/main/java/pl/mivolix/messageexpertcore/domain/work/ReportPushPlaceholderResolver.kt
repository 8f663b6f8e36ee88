/*
 * Starts the push-placeholder report on the background executor when WorkManager asks
 * ReportPushPlaceholderWorker for its future. attachCompleter returns immediately, and the future
 * completes later when ReportPushPlaceholderRunnable sets the completer.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.domain.util.Executor

internal object ReportPushPlaceholderResolver :
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {

        Executor.onBackground(
            ReportPushPlaceholderRunnable(
                completer = completer,
            )
        )

        return Unit
    }
}
