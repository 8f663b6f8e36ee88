/*
 * Runs hourly periodic work that reports tags while the network is connected. startWork builds a
 * ReportTagsResolver around this worker, and the resolver runs ReportTagsRegisteredRunnable on the
 * background executor. That runnable calls reportTags only if the device is registered. reportTags
 * then schedules ReportTagsRunnable as a second background task, which sets the same completer.
 */
package pl.mivolix.messageexpertcore.domain.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import pl.mivolix.messageexpertcore.domain.util.Executor

class ReportTagsWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ReportTagsResolver(worker = this))
    }

    /**
     * The completer passed in must be set exactly once. ReportTagsRunnable does this on every path
     * through it.
     */
    internal fun reportTags(completer: CallbackToFutureAdapter.Completer<Result>) {
        Executor.onBackground(
            runnable = ReportTagsRunnable(
                completer = completer,
            )
        )
    }

    companion object {

        fun run(context: Context) {
            // One hour is the repeat interval. A failed run does not change the schedule; it only
            // retries within that period.
            val workRequest = PeriodicWorkRequest.Builder(
                ReportTagsWorker::class.java,
                1, TimeUnit.HOURS,
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10,
                    TimeUnit.MINUTES,
                )
                .addTag(WORK_TAG)
                .build()

            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                    WORK_TAG,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )
        }

        private const val WORK_TAG = "report_tags"
    }
}
