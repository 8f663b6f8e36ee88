/*
 * Registers the device with the current push placeholders and completes the worker's future. The
 * placeholder key/value pairs are turned into ApiPushPlaceholder items and passed to
 * registerDevice, which blocks the background thread until it returns.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.push.placeholder.ApiPushPlaceholder
import pl.mivolix.messageexpertcore.domain.push.placeholder.MessageExpertPushPlaceholder

internal class SetupDeviceRunnable(
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
) : Runnable {

    override fun run() {
        val placeholders = MessageExpertPushPlaceholder
            .pushPlaceholders
            .map { placeholder ->
                val key = placeholder.key
                val value = placeholder.value

                ApiPushPlaceholder(
                    code = key,
                    value = value,
                )
            }

        val registerResult = MessageExpert.instance.registerDevice(pushPlaceholders = placeholders)
        // A null registration result means registration failed, and WorkManager retries the job.
        // Any non-null result counts as success.
        val result = when (registerResult) {
            null -> ListenableWorker.Result.retry()
            else -> ListenableWorker.Result.success()
        }

        completer.set(result)
    }

}
