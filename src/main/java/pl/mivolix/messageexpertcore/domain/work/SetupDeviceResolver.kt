/*
 * Starts device registration on the background executor when WorkManager asks SetupDeviceWorker
 * for its future. It returns immediately and leaves completion to SetupDeviceRunnable.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.domain.util.Executor

internal object SetupDeviceResolver :
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {

        Executor.onBackground(
            SetupDeviceRunnable(
                completer = completer,
            )
        )

        return Unit
    }
}
