/*
 * Enqueues the one-time job that reports push placeholders and supplies its future through
 * ReportPushPlaceholderResolver. The actual network call happens in ReportPushPlaceholderRunnable
 * on the background executor.
 */
package pl.mivolix.messageexpertcore.domain.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

class ReportPushPlaceholderWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ReportPushPlaceholderResolver)
    }

    companion object {

        /**
         * REPLACE cancels any pending or running job with this name before enqueuing the new one.
         * The latest call therefore always produces a fresh run, and that run reads the
         * placeholders current at that moment.
         */
        fun run(context: Context) {
            val workRequest = create()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.REPLACE, workRequest)
        }

        private fun create(): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build()

            return OneTimeWorkRequest.Builder(ReportPushPlaceholderWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    15,
                    TimeUnit.SECONDS
                )
                .addTag(WORK_TAG)
                .build()
        }

        private const val WORK_TAG = "report_pushplaceholder"
    }
}
