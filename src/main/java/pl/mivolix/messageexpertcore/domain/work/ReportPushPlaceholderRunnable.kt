/*
 * Sends the current push placeholders to the server for this subscriber and completes the worker's
 * future from the HTTP status. The placeholder key/value pairs are read when the job runs, not
 * when it is enqueued. They are wrapped in JSON and passed as one string in an
 * UpdatePushPlaceholder request.
 */
package pl.mivolix.messageexpertcore.domain.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import org.json.JSONArray
import org.json.JSONObject
import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.push.placeholder.ApiPushPlaceholder
import pl.mivolix.messageexpertcore.data.model.push.placeholder.UpdatePushPlaceholder
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.push.placeholder.MessageExpertPushPlaceholder

internal class ReportPushPlaceholderRunnable(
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

        // The body has the shape {"shortcodes":[{"shortcode":code,"value":value},…]}. For example,
        // the single pair city → Paris becomes
        // {"shortcodes":[{"shortcode":"city","value":"Paris"}]}. An empty placeholder set still
        // sends an empty array.
        val param = JSONObject(mapOf("shortcodes" to JSONArray(placeholders.map {
            JSONObject(
                mapOf(
                    "shortcode" to it.code,
                    "value" to it.value
                )
            )
        })))
        // Without a subscriber id, the request goes out with an empty string as the id.
        val subscriberId = MessageExpert.instance.getSubscriberId() ?: ""
        val request = UpdatePushPlaceholder.Request(subscriberId, param.toString())

        val code = MessageExpertServiceLocator
            .restApi
            .updatePushPlaceholder(request)
            .response.code

        //update was ok
        if (code == 200) completer.set(ListenableWorker.Result.success())
        else completer.set(ListenableWorker.Result.failure())
    }
}
