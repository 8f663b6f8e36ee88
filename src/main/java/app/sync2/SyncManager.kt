package app.sync2

import com.fendedex.delikatesycentrum.functional.sync.base.SynchronizationStoppedException
import com.inverce.mod.core.IM
import com.inverce.mod.core.Log
import com.inverce.mod.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncManager {

    /**
     * Runs tasks in order: each executes on IO and its result is posted on Main before the next
     * task starts.
     */
    private suspend fun syncAll(
        tasks: List<SyncTask>,
        syncState: SyncProgress,
        onResult: ResultAction,
        onSuccess: EmptySuccessAction,
        onFailure: FailureAction
    ) {
        try {
            tasks.map { task ->
                withContext(Dispatchers.IO) { task.execute() }.also {
                    // Only an extra equal to false cancels; any other value lets the run continue.
                    if (it.extra == false) {
                        cancelSync()
                    }
                }.also {
                    withContext(Dispatchers.Main) {
                        postTaskResult(syncState, onResult)
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any throwable ends the run: progress drops to 0 and state resets before onFailure.
            Log.w("Synchronization failed with exception: $ex")
            setProgress(0)
            resetState()
            return withContext(Dispatchers.Main) { onFailure(ex) }
        }

        Log.w("Synchronization finished")
        setProgress(100)
        resetState()
        return withContext(Dispatchers.Main) { onSuccess() }
    }

    private suspend fun syncItems(
        scope: CoroutineScope,
        items: List<SyncTask>,
        syncState: SyncProgress,
        onResult: ResultAction,
        onSuccess: EmptySuccessAction,
        onFailure: FailureAction
    ) {
        try {
            // The listener is set before execute() so progress from that run reaches syncState.
            items.forEach { task ->
                task.setProgressListener { progress ->
                    updateProgressFrom(scope, syncState, onResult, task, progress)
                }

                val taskResult = task.execute()

                if (taskResult.extra == false) {
                    Log.w(
                        "Synchronization failed while processing " +
                                IM.context().getString(task.weight)
                    )
                    cancelSync()
                } else {
                    // Task state is applied on Main only for tasks not reporting false.
                    withContext(Dispatchers.Main) {
                        applyTaskStateFrom(
                            this@SyncManager,
                            syncState,
                            task,
                            onResult,
                            items,
                            taskResult
                        )
                    }
                }
            }
        } catch (ex: Throwable) {
            Log.w("Synchronization failed with exception: $ex")
            resetState()
            return withContext(Dispatchers.Main) { onFailure(ex) }
        }

        Log.w("Synchronization finished")
        resetState()
        return withContext(Dispatchers.Main) { onSuccess() }
    }

    private suspend fun stopSync() {
        // The callback is told of the stop once and then cleared; bus listeners get their own
        // failure.
        getProgressCallback()?.invoke(SynchronizationStoppedException())
        setProgressCallback(null)

        Event.Bus.post(ResultListener::class.java).onFailure(SynchronizationStoppedException())
    }
}
