/*
 * Runs lists of sync tasks one after another in a coroutine, with each task's execute on the IO
 * dispatcher and each result reported on Main to a caller callback and to ResultListener on the
 * event bus. A start made while state is IN_PROGRESS does not run: it cancels the running sync
 * through cancelSync and returns false. Otherwise state stays IN_PROGRESS until reset, on
 * completion or failure, or until stop. Since reset runs before the completion callback, that
 * callback may start the next sync. The chained entry points use this to run the init flow first
 * and then the later queues.
 */
package app.sync2

import android.text.TextUtils
import deeplink.NavigatorAccess
import app.model.DateHelper
import app.sync.SyncPlanner
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inverce.mod.core.IM
import com.inverce.mod.core.Log
import com.inverce.mod.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fendedex.delikatesycentrum.functional.sync.base.SynchronizationStoppedException

/**
 * Callback shapes taken by syncAll and syncItems: one call per task result, one on success and one
 * with the failure's cause.
 */
typealias ResultAction = (SyncProgress) -> Unit
typealias EmptySuccessAction = () -> Unit
typealias FailureAction = (Throwable) -> Unit

/**
 * syncProcess supplies the flows and queues to run; timeEngine supplies the current time for
 * isSyncStale.
 */
class SyncManager(
        private val syncProcess: SyncPlanner,
        private val timeEngine: DateHelper
) {

    /**
     * Job of the running sync, or null when none; catch blocks compare against it so a cancelled
     * older job does not reset a newer sync.
     */
    private var syncJob: Job? = null

    /**
     * Kept so stop can notify the caller with an empty SyncProgress; reset clears it.
     */
    private var progressCallback: ((SyncProgress) -> Unit)? = null
    /**
     * Counts the task as finished, reports to the caller, then stores the percentage with
     * truncation: 1 of 3 gives 33.33, stored as 33; 3 of 4 gives 75.
     */
    private fun postTaskResult(syncProgress: SyncProgress, callback: (SyncProgress) -> Unit) {
        syncProgress.finishedTasks++
        Log.w("Arrived result from task ${syncProgress.finishedTasks} / ${syncProgress.totalTasks}")
        callback(syncProgress)

        progress = ((syncProgress.finishedTasks.toFloat() / syncProgress.totalTasks) * 100).toInt()
        Event.Bus.post(ResultListener::class.java).onResult(syncProgress)
    }

    /**
     * Percentage from 0 to 100, written by postTaskResult and setProgress and zeroed by startSync
     * and stop.
     */
    var progress: Int = 0
    /**
     * Comma-joined titles cached at start, read only by logSyncState; null after stop or reset.
     */
    private var currentTaskTitles: String? = null

    /**
     * Only this class changes it: IN_PROGRESS at start, NOT_STARTED after reset or stop.
     */
    var state: State = State.NOT_STARTED
        private set

    /**
     * Writes a Crashlytics breadcrumb when a start collides with a running sync; any exception
     * while gathering the details logs a fixed message instead.
     */
    private fun logSyncState(isAsync: Boolean, list: List<TaskGroup>) {
        try {
            val builder = StringBuilder()
            builder.appendLine("Is current sync async: $isAsync")
            builder.appendLine("Visible fragment ${NavigatorAccess.get().getCurrentFragment()}")

            // Titles come from the string resources named by each taskId, before attachedCheck
            // filtering.
            builder.appendLine("Tasks to queue up: " + TextUtils.join(",", list.flatMap { it.tasks }.map { task -> IM.context().getString(task.taskId) }))
            builder.appendLine("Task currently in sync: $currentTaskTitles ")
            // A null job is reported as disposed.
            builder.appendLine("Is current sync disposed: ${syncJob == null}")
            builder.appendLine("Is intro wizard finished: ${User.SEEN_WIZARD_INTRO.get()}")
            builder.appendLine("is shop selected: ${UserUtils.isShopSelected()}")
            FirebaseCrashlytics.getInstance().log(builder.toString())

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Data is not available")
        }
    }

    /**
     * Joins the titles of every task in the groups, including ones attachedCheck will skip; if a
     * resource lookup throws, the fallback text is stored.
     */
    private fun cacheTaskTitles(list: List<TaskGroup>) {
        var titles = "Tasks not available"
        try {
            titles = TextUtils.join(",", list.flatMap { it.tasks }.map { IM.context().getString(it.taskId) })
        } catch (e: Exception) {
            // the fallback text is kept
        }
        currentTaskTitles = titles
    }

    enum class State {
        NOT_STARTED, IN_PROGRESS
    }

    /**
     * Launches the run and returns true at once, without waiting for it. Each task gets a report
     * before it runs (subProgress 0), then one with its result and one for the task that follows.
     * Unlike startSync, it does not zero progress.
     */
    private suspend fun startSyncAsync(
            tasks: List<TaskGroup>,
            onResult: suspend () -> Unit,
            progressCallback: (SyncProgress) -> Unit,
            onFinished: (Throwable) -> Unit,
            scope: CoroutineScope = MainScope()
    ): Boolean = if (state == State.IN_PROGRESS) {
        logSyncState(false, tasks)
        cancelSync()
        false
    } else {
        this.state = State.IN_PROGRESS
        this.progressCallback = progressCallback
        val syncProgress = SyncProgress()
        // Only tasks passing attachedCheck run and are counted: groups of 3 and 2 tasks with one
        // failing the check give totalTasks 4.
        val allTasks = tasks.flatMap { it.tasks }.filter { it.attachedCheck() }

        cacheTaskTitles(tasks)


        syncProgress.totalTasks = allTasks.size
        syncProgress.finishedTasks = 0
        syncJob = scope.launch {
            try {
                allTasks.forEach { task ->
                    updateProgress(scope, syncProgress, progressCallback, task, 0f)
                    val result = withContext(Dispatchers.IO) { task.execute() }
                    withContext(Dispatchers.Main) {
                        processTaskResult(syncProgress, task, progressCallback, allTasks, result)
                    }
                }
                // Reset comes before onResult so a sync started inside onResult sees NOT_STARTED
                // rather than cancelling this one.
                reset()
                withContext(Dispatchers.Main) {
                    onResult()
                    Event.Bus.post(ResultListener::class.java).onComplete()
                }
            } catch (e: Exception) {
                // Cancellation from stop() also arrives here as a CancellationException, so reset
                // runs on that path too, unless a newer sync already holds the job slot.
                if (syncJob == coroutineContext[Job]) reset()
                // Any Exception, cancellation included, reaches onFinished and the bus on Main.
                withContext(Dispatchers.Main) {
                    onFinished(e)
                    Event.Bus.post(ResultListener::class.java).onFailure(e)
                }
            }
        }
        true
    }

    /**
     * Mutates the one shared SyncProgress in place, so a callback keeping the reference sees later
     * values. It reports the finished task with its result and subProgress 1, then makes a second
     * report for the next task.
     */
    private fun processTaskResult(syncProgress: SyncProgress,
                                  subTask: SyncTask<*>,
                                  progressCallback: (SyncProgress) -> Unit,
                                  allTasks: List<SyncTask<*>>,
                                  result: Any?) {
        syncProgress.finishedTasks++
        Log.w("Arrived result from task ${syncProgress.finishedTasks} / ${syncProgress.totalTasks}")
        syncProgress.task = subTask
        syncProgress.message = subTask.message
                ?: TaskGroup("", emptyList())
        // Non-TaskResult values, null included, are wrapped.
        syncProgress.result = result.asTaskResult()
        syncProgress.subProgress = 1f
        progressCallback(syncProgress)

        // announce the task that follows the finished one
        allTasks.indexOf(subTask).let {
            // For the last task, say index 3 of 4, the check 4 < 4 fails and no second report is
            // made; indexOf finds the first occurrence only.
            if (it >= 0 && it + 1 < allTasks.size) {
                val nextTask = allTasks[it + 1]
                syncProgress.task = nextTask
                syncProgress.message = nextTask.message
                        ?: TaskGroup("", emptyList())
                syncProgress.result = null
                syncProgress.subProgress = 0f
                progressCallback(syncProgress)
            }
        }
    }

    /**
     * True only when actionId is one of the listed navigation action IDs; the array is built anew
     * on each call.
     */
    fun isNavigationAction(actionId: Int) = arrayOf(
            R.id.action_toDesktopFragment,
            R.id.action_toRegulationsFragment,
            R.id.action_toContactFragment,
            R.id.action_toAboutUsFragment,
            R.id.action_toShopsMapFragment,
            R.id.action_toShopsListFragment,
            R.id.action_toBannerWebViewFragment,
            R.id.action_toWizardFragment,
            R.id.action_toAccountActivationFragment,
            R.id.action_toRegistrationFragment,
            R.id.action_toShoppingFragment,
            R.id.action_toReceiptDetailsFragment,
            R.id.action_toUserOffersFragmentDirections,
            R.id.action_toSpecialCouponDetailsFragment
    ).contains(actionId)


    /**
     * Same guard and filtering as startSyncAsync, but each task's result is discarded;
     * postTaskResult only advances the count and percentage.
     */
    suspend fun startSync(
            tasks: List<TaskGroup>,
            onResult: suspend () -> Unit,
            progressCallback: (SyncProgress) -> Unit,
            onFinished: (Throwable) -> Unit,
            scope: CoroutineScope = MainScope()
    ): Boolean = if (state == State.IN_PROGRESS) {
        logSyncState(true, tasks)
        cancelSync()
        false

    } else {
        this.state = State.IN_PROGRESS
        this.progressCallback = progressCallback
        val syncProgress = SyncProgress()
        val allTasks = tasks.flatMap { it.tasks }.filter { it.attachedCheck() }

        cacheTaskTitles(tasks)


        syncProgress.totalTasks = allTasks.size
        syncProgress.finishedTasks = 0
        progress = 0
        syncJob = scope.launch {
            try {
                allTasks.forEach { task ->
                    withContext(Dispatchers.IO) { task.execute() }
                    withContext(Dispatchers.Main) { postTaskResult(syncProgress, progressCallback) }
                }
                // As in startSyncAsync, the reset lets onResult chain another sync.
                reset()
                withContext(Dispatchers.Main) {
                    onResult()
                    Event.Bus.post(ResultListener::class.java).onComplete()
                }
            } catch (e: Exception) {
                if (syncJob == coroutineContext[Job]) reset()
                withContext(Dispatchers.Main) {
                    onFinished(e)
                    Event.Bus.post(ResultListener::class.java).onFailure(e)
                }
            }
        }
        true
    }



    /**
     * Does nothing when NOT_STARTED. The notification is launched, and it reads progressCallback
     * when it runs, not at this call. State becomes NOT_STARTED immediately, before the cancelled
     * coroutine reaches its catch block.
     */
    fun stop(notifyCallback: Boolean, scope: CoroutineScope = MainScope()) {
        if (state == State.NOT_STARTED) return

        if (notifyCallback) scope.launch {
            withContext(Dispatchers.Main) { progressCallback?.invoke(SyncProgress()) }
        }
        progress = 0

        syncJob.let {
            if (it == null) {
                Log.w("Cannot stop synchronization that is not in progress")
            } else if (!it.isCancelled) {
                // Cancelling makes the running coroutine end in its catch block, which calls
                // onFinished and posts onFailure.
                it.cancel()
            }
        }
        state = State.NOT_STARTED
        currentTaskTitles = null
    }

    /**
     * JVM name updateProgress, while Kotlin callers inside the class use setProgress.
     */
    @JvmName("updateProgress")
    private fun setProgress(value: Int) {
        progress = value
    }

    private fun resetState() = reset()

    // A stop reaches the callback as a fresh SyncProgress, as in stop().
    private fun getProgressCallback(): ((Throwable) -> Unit)? =
            progressCallback?.let { callback -> { _: Throwable -> callback(SyncProgress()) } }

    private fun setProgressCallback(callback: ((SyncProgress) -> Unit)?) {
        progressCallback = callback
    }

    /**
     * A TaskResult is passed through unchanged.
     */
    private fun Any?.asTaskResult(): TaskResult = this as? TaskResult ?: TaskResult(this)

    /**
     * Leaves progress as it is; only stop and the start methods set it back to 0.
     */
    private fun reset() {
        syncJob = null
        progressCallback = null
        state = State.NOT_STARTED
        currentTaskTitles = null
    }

    // Runs the init flow; when async, it goes on with the main and params queues afterwards.
    suspend fun startSyncWithCallbacks(
            onResult: (Boolean) -> Unit,
            progressCallback: (SyncProgress) -> Unit,
            onFinished: (Throwable) -> Unit,
            async: Boolean,
            scope: CoroutineScope = MainScope()
    ) {
        // The Boolean from startSyncAsync is ignored, so a colliding call only cancels the running
        // sync. A failed init flow goes to the empty lambda, not to onFinished. onResult only ever
        // receives true here.
        scope.launch {

            startSyncAsync(listOf(syncProcess.initSyncFlow),
                    {
                        if (async) {
                            startSyncTasks({ onResult(true) }, onFinished, progressCallback)
                        } else {
                            onResult(true)
                        }
                    },
                    progressCallback,
                    { }
            )
        }
    }

    suspend fun startSyncTasks(
            onFinished: () -> Unit,
            onError: (Throwable) -> Unit,
            progressCallback: (SyncProgress) -> Unit) {
        // The params queue starts only once the main queue has succeeded and reset, and onFinished
        // waits for it. Main queue errors go to onError, while params queue errors go to the empty
        // lambda.
        startSync(syncProcess.mainSyncQueue, {
            startSyncAsync(syncProcess.paramsQueue, { onFinished() }, progressCallback, { })
        }, progressCallback, onError)
    }

    /**
     * Only prepareSync sets it; isForcedSync reads it.
     */
    private var forcedSync = false

    /**
     * Sets whether the next plan queues every flow, whatever the server's versions.
     */
    fun prepareSync(forced: Boolean) {
        forcedSync = forced
    }

    fun isForcedSync(): Boolean = forcedSync

    /**
     * The splash's sync: the init flow plans the queues, then the primary and secondary queues
     * run. A view intent skips MainActivity's sync, so the main and params queues run here too.
     */
    suspend fun syncInitialData(
            onFinish: () -> Unit,
            onError: (Throwable?) -> Unit,
            onProgress: SyncProgress.() -> Unit,
            isViewAction: Boolean
    ) {
        // Failures of both the init flow and the queue run reach onError, and the receiver-style
        // onProgress serves as the progress callback.
        startSyncAsync(listOf(syncProcess.initSyncFlow), {
            // With isViewAction true, primary, secondary, main and params run as one startSync, so
            // totalTasks counts all four queues after filtering.
            val queues = syncProcess.primaryQueue + syncProcess.secondaryQueue +
                    if (isViewAction) syncProcess.mainSyncQueue + syncProcess.paramsQueue else emptyList()
            startSync(queues, { onFinish() }, onProgress, onError)
        }, onProgress, onError)
    }

    // stale after five hours
    fun isSyncStale(): Boolean = timeEngine.nowMillis() > SyncInfo.get(SyncInfo.SyncItem.INIT_OVERALL_SYNC).timestamp + 18000000L

    /**
     * Notifies the caller with an empty SyncProgress and cancels the job.
     */
    fun cancelSync() = stop(true)

    companion object {

        // Launches and returns without waiting; task and subProgress are written only when the
        // launched coroutine runs.
        private fun updateProgress(
                coroutineScope: CoroutineScope,
                syncProgress: SyncProgress,
                progressCallback: (SyncProgress) -> Unit,
                task: SyncTask<*>,
                completeness: Float
        ) {
            coroutineScope.launch {
                syncProgress.task = task
                syncProgress.subProgress = completeness
                withContext(Dispatchers.Main) { progressCallback(syncProgress) }
            }
        }
    }


    /**
     * Runs tasks in order on IO. A result whose extra is false calls cancelSync, which cancels
     * syncJob, and its result is still posted. Any Throwable sets progress 0 and resets before
     * onFailure; success sets progress 100 and resets before onSuccess.
     */
    private suspend fun syncAll(
        tasks: List<SyncTask<*>>,
        syncState: SyncProgress,
        onResult: ResultAction,
        onSuccess: EmptySuccessAction,
        onFailure: FailureAction
    ) {
        try {
            tasks.map { task ->
                withContext(Dispatchers.IO) { task.execute().asTaskResult() }.also {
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

    /**
     * Each task's progressListener forwards partial progress through updateProgress. execute runs
     * in the caller's context, without a switch to IO.
     */
    private suspend fun syncItems(
        scope: CoroutineScope,
        items: List<SyncTask<*>>,
        syncState: SyncProgress,
        onResult: ResultAction,
        onSuccess: EmptySuccessAction,
        onFailure: FailureAction
    ) {
        try {
            items.forEach { task ->
                task.progressListener = { progress ->
                    updateProgress(scope, syncState, onResult, task, progress)
                }

                val taskResult = task.execute().asTaskResult()

                // The failing task is logged by the string resource at task.weight, then
                // cancelSync runs and no result is posted for it.
                if (taskResult.extra == false) {
                    Log.w(
                        "Synchronization failed while processing " +
                                IM.context().getString(task.weight)
                    )
                    cancelSync()
                } else {
                    withContext(Dispatchers.Main) {
                        processTaskResult(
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

    /**
     * The stored callback gets an empty SyncProgress through getProgressCallback and is then
     * cleared; the bus receives a separate SynchronizationStoppedException.
     */
    private suspend fun stopSync() {
        getProgressCallback()?.invoke(SynchronizationStoppedException())
        setProgressCallback(null)

        Event.Bus.post(ResultListener::class.java).onFailure(SynchronizationStoppedException())
    }
}
