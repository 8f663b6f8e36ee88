/*
 * Schedules and runs a background job that registers the device with MessageExpert for push, but
 * only while notifications are enabled in the stored preferences. run builds a one-time request
 * through create and hands it to WorkManager as unique work. WorkManager later calls startWork,
 * which reads the notifications flag and, when it is set, waits for the asynchronous
 * registerDeviceAsync callback to decide between retry and success.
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
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import java.util.concurrent.TimeUnit

class UpdatePreferencesWorker(
    appContext: Context, 
    workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        // The returned future resolves only when completer.set is called, so each branch below
        // must set it exactly once; the registration branch sets it later, from the callback.
        return CallbackToFutureAdapter.getFuture { completer ->
            if (MessageExpertServiceLocator.preferencesManager.preferences.notificationsEnabled) {
                MessageExpert.instance.registerDeviceAsync {
                    when(it) {
                        // A null registration result schedules a retry; any non-null result reports
                        // success.
                        null -> completer.set(Result.retry())
                        else -> completer.set(Result.success())
                    }
                }
            } else {
                // With notifications off nothing is registered, yet the work still succeeds so it
                // is not retried.
                completer.set(Result.success())
            }
        }
    }

    companion object {
        const val WORK_TAG = "update_preferences"

        /**
         * The request runs only with a connected network; with LINEAR backoff each retry waits 15
         * seconds times the attempt count, so 15, 30, 45 seconds.
         */
        private fun create(): OneTimeWorkRequest {
            val work = OneTimeWorkRequestBuilder<UpdatePreferencesWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
                .addTag(WORK_TAG)
                .build()

            return work
        }

        fun run(context: Context) {
            val workRequest = create()

            // WORK_TAG serves as both tag and unique name; REPLACE cancels any pending or running
            // copy, so repeated run calls leave one request.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
