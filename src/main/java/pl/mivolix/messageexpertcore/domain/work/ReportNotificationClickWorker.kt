/*
 * Schedules and runs a one-time WorkManager job that reports a notification click by posting to a
 * callback URL once the network is connected. `run` stores the URL in the request's input data.
 * `startWork` reads it back and hands it to ReportNotificationClickRunnable on the background
 * executor, and that runnable completes the future. The work is unique under WORK_TAG, so only one
 * click report is queued at a time.
 */
package pl.mivolix.messageexpertcore.domain.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import pl.mivolix.messageexpertcore.domain.util.Executor

class ReportNotificationClickWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val url = inputData.getString(PARAM_CALLBACK_URL) ?: run {
                completer.set(Result.failure())
                // The value returned from the resolver serves only as the future's debug label.
                // Returning here skips scheduling the runnable.
                return@getFuture completer
            }

            Executor.onBackground(
                runnable = ReportNotificationClickRunnable(
                    callbackUrl = url,
                    completer = completer,
                )
            )
        }
    }

    companion object {

        /**
         * A null callbackUrl enqueues nothing.
         */
        fun run(context: Context, callbackUrl: String?) {
            if(callbackUrl != null) {
                val workRequest = create(callbackUrl)
                WorkManager
                    .getInstance(context)
                    .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.KEEP, workRequest)
            }
        }

        private fun create(callbackUrl: String): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = Data.Builder()
                .putString(PARAM_CALLBACK_URL, callbackUrl)
                .build()

            return OneTimeWorkRequest.Builder(ReportNotificationClickWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    15,
                    TimeUnit.SECONDS
                )
                .addTag(WORK_TAG)
                .build()
        }

        private const val WORK_TAG = "WORK_TAG"
        private const val PARAM_CALLBACK_URL = "PARAM_CALLBACK_URL"
    }
}
