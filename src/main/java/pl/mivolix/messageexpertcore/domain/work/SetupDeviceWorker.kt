/*
 * Enqueues the one-time device-registration job, which runs only with a connected network. The
 * job's future comes from SetupDeviceResolver, which runs SetupDeviceRunnable on the background
 * executor.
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

class SetupDeviceWorker(
    appContext: Context,
    params: WorkerParameters,
) : ListenableWorker(appContext, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(SetupDeviceResolver)
    }

    companion object {

        fun run(context: Context) {
            val workRequest = create()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.REPLACE, workRequest)
        }

        private fun create(): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            return OneTimeWorkRequest.Builder(SetupDeviceWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    15,
                    TimeUnit.SECONDS
                )
                .addTag(WORK_TAG)
                .build()
        }

        private const val WORK_TAG = "setup_device"
    }
}
