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

class SyncManager(
        private val syncProcess: SyncPlanner,
        private val timeEngine: DateHelper
) {

    private var syncJob: Job? = null

    private var progressCallback: ((SyncProgress) -> Unit)? = null
    private fun postTaskResult(syncProgress: SyncProgress, callback: (SyncProgress) -> Unit) {
        syncProgress.finishedTasks++
        Log.w("Arrived result from task ${syncProgress.finishedTasks} / ${syncProgress.totalTasks}")
        callback(syncProgress)

        // Integer percent after the callback, e.g. 3 of 4 finished gives (3f / 4) * 100 = 75. This
        // is only called once per executed task, so totalTasks is at least 1 here.
        progress = ((syncProgress.finishedTasks.toFloat() / syncProgress.totalTasks) * 100).toInt()
        Event.Bus.post(ResultListener::class.java).onResult(syncProgress)
    }

    var progress: Int = 0
    private var currentTaskTitles: String? = null

    var state: SyncState = SyncState.NOT_STARTED
        private set

    /**
     * Diagnostic snapshot for crash reports. Any exception while gathering it is replaced by a
     * fixed message.
     */
    private fun logSyncState(isAsync: Boolean, list: List<TaskGroup>) {
        try {
            val builder = StringBuilder()
            builder.appendLine("Is current sync async: $isAsync")
            builder.appendLine("Visible fragment ${NavigatorAccess.get().visibleFragment()}")

            builder.appendLine("Tasks to queue up: " + TextUtils.join(",", list.flatMap { it.tasks }.map { task -> IM.context().getString(task.title) }))
            builder.appendLine("Task currently in sync: $currentTaskTitles ")
            builder.appendLine("Is current sync disposed: ${syncJob == null}")
            builder.appendLine("Is intro wizard finished: ${User.SEEN_WIZARD_INTRO.get()}")
            builder.appendLine("is shop selected: ${UserUtils.isShopSelected()}")
            FirebaseCrashlytics.getInstance().log(builder.toString())

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Data is not available")
        }
    }

    /**
     * If a title cannot be resolved, the fallback text is kept for the whole list.
     */
    private fun cacheTaskTitles(list: List<TaskGroup>) {
        var titles = "Tasks not available"
        try {
            titles = TextUtils.join(",", list.flatMap { it.tasks }.map { IM.context().getString(it.title) })
        } catch (e: Exception) {
            // the fallback text is kept
        }
        currentTaskTitles = titles
    }

    enum class SyncState {
        NOT_STARTED, IN_PROGRESS
    }

    private suspend fun startSyncAsync(
            tasks: List<TaskGroup>,
            onResult: suspend () -> Unit,
            progressCallback: (SyncProgress) -> Unit,
            onFinished: (Throwable) -> Unit,
            scope: CoroutineScope = MainScope()
    ): Boolean = if (state == SyncState.IN_PROGRESS) {
        logSyncState(false, tasks)
        cancelSync()
        false
    } else {
        this.state = SyncState.IN_PROGRESS
        this.progressCallback = progressCallback
        val syncProgress = SyncProgress()
        // Only tasks passing attachedCheck are run and counted in totalTasks. The cached titles
        // still list every task in the groups.
        val allTasks = tasks.flatMap { it.tasks }.filter { it.attachedCheck() }

        cacheTaskTitles(tasks)


        syncProgress.totalTasks = allTasks.size
        syncProgress.finishedTasks = 0
        syncJob = scope.launch {
            try {
                allTasks.forEach { task ->
                    updateProgress(scope, syncProgress, progressCallback, task, 0f)
                    // The task runs on IO. Its result is then handled on Main, where the callback
                    // and progress fields are touched.
                    val result = withContext(Dispatchers.IO) { task.execute() }
                    withContext(Dispatchers.Main) {
                        processTaskResult(syncProgress, task, progressCallback, allTasks, result)
                    }
                }
                // State is reset before the callbacks run because onResult may start the next
                // queue (as startSyncTasks and startSyncWithCallbacks do). If it were still
                // IN_PROGRESS, that call would cancel this sync and return false.
                reset()
                withContext(Dispatchers.Main) {
                    onResult()
                    Event.Bus.post(ResultListener::class.java).onComplete()
                }
            } catch (e: Exception) {
                // Cancellation from stop() also arrives here as a CancellationException, so reset
                // runs on that path too.
                reset()
                withContext(Dispatchers.Main) {
                    onFinished(e)
                    Event.Bus.post(ResultListener::class.java).onFailure(e)
                }
            }
        }
        true
    }

    private fun processTaskResult(syncProgress: SyncProgress,
                                  subTask: SyncTask,
                                  progressCallback: (SyncProgress) -> Unit,
                                  allTasks: List<SyncTask>,
                                  result: TaskResult) {
        syncProgress.finishedTasks++
        Log.w("Arrived result from task ${syncProgress.finishedTasks} / ${syncProgress.totalTasks}")
        syncProgress.task = subTask
        syncProgress.message = subTask.message
                ?: TaskGroup("", emptyList())
        syncProgress.result = result
        syncProgress.subProgress = 1f
        progressCallback(syncProgress)

        // announce the task that follows the finished one
        allTasks.indexOf(subTask).let {
            if (it > 0 && it + 1 < allTasks.size) {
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


    suspend fun startSync(
            tasks: List<TaskGroup>,
            onResult: suspend () -> Unit,
            progressCallback: (SyncProgress) -> Unit,
            onFinished: (Throwable) -> Unit,
            scope: CoroutineScope = MainScope()
    ): Boolean = if (state == SyncState.IN_PROGRESS) {
        logSyncState(true, tasks)
        cancelSync()
        false

    } else {
        this.state = SyncState.IN_PROGRESS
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
                    // The task result is discarded here. Only the counters and percent advance.
                    withContext(Dispatchers.Main) { postTaskResult(syncProgress, progressCallback) }
                }
                reset()
                withContext(Dispatchers.Main) {
                    onResult()
                    Event.Bus.post(ResultListener::class.java).onComplete()
                }
            } catch (e: Exception) {
                reset()
                withContext(Dispatchers.Main) {
                    onFinished(e)
                    Event.Bus.post(ResultListener::class.java).onFailure(e)
                }
            }
        }
        true
    }



    fun stop(notifyCallback: Boolean, scope: CoroutineScope = MainScope()) {
        // After reset() or an earlier stop() this returns at once, so the callback is not notified
        // twice.
        if (state == SyncState.NOT_STARTED) return

        if (notifyCallback) scope.launch {
            // Listeners receive a fresh SyncProgress, with counters at their defaults, as the stop
            // signal.
            withContext(Dispatchers.Main) { progressCallback?.invoke(SyncProgress()) }
        }
        progress = 0

        syncJob.let {
            if (it == null) {
                Log.w("Cannot stop synchronization that is not in progress")
            } else if (!it.isCancelled) {
                it.cancel()
            }
        }
        // This is set here and not left to the job's catch block, so a new start is accepted right
        // after stop returns.
        state = SyncState.NOT_STARTED
        currentTaskTitles = null
    }

    private fun reset() {
        syncJob = null
        progressCallback = null
        state = SyncState.NOT_STARTED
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
        scope.launch {

            // Failures of the init flow reach only the event bus, because its onFinished is empty.
            // The given onFinished is used only by the queues started afterwards.
            startSyncAsync(listOf(syncProcess.getInitSyncFlow()),
                    {
                        if (async) {
                            startSyncTasks({ onResult(true) }, progressCallback, onFinished)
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
            progressCallback: (SyncProgress) -> Unit,
            onError: (Throwable) -> Unit) {
        // The params queue starts only after the main queue completes. Its failures are ignored
        // apart from the event bus, so onFinished is not called then.
        startSync(syncProcess.getMainSyncQueue(), {
            startSyncAsync(syncProcess.getParamsQueue(), { onFinished() }, progressCallback, { })
        }, progressCallback, onError)
    }

    // stale after five hours
    fun isSyncStale(): Boolean = timeEngine.nowMillis() > SyncInfo.get(SyncInfo.SyncItem.INIT_OVERALL_SYNC).timestamp + 18000000L

    /**
     * Always notifies the progress callback, through a new MainScope.
     */
    fun cancelSync() = stop(true)

    companion object {

        // Fire-and-forget: the callback is not awaited, so it can arrive after the task has
        // already started executing.
        private fun updateProgress(
                coroutineScope: CoroutineScope,
                syncProgress: SyncProgress,
                progressCallback: (SyncProgress) -> Unit,
                task: SyncTask,
                completeness: Float
        ) {
            coroutineScope.launch {
                syncProgress.task = task
                syncProgress.subProgress = completeness
                withContext(Dispatchers.Main) { progressCallback(syncProgress) }
            }
        }
    }
}
