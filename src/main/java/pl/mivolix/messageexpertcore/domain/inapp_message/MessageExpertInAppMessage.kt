/*
 * Fetches the in-app message for the stored registration id, returning null without any request
 * when no id is stored or the body is null. getInAppMessage blocks on the REST call, so the async
 * variant runs it on the background executor and hands the result, possibly null, to the callback
 * on the UI thread.
 */
package pl.mivolix.messageexpertcore.domain.inapp_message

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse
import pl.mivolix.messageexpertcore.data.model.in_app_msg.InAppMsgResponse.Message
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.util.Executor

object MessageExpertInAppMessage {

    fun getInAppMessage(): Message? = MessageExpert.instance.preferencesManager.regId?.let { regId ->
        (MessageExpertServiceLocator.restApi.getInAppMsg(regId).response.body as InAppMsgResponse?)?.message
    }



    fun getInAppMessageAsync(callback: ((inAppMessage: Message?) -> Unit)) {
        Executor.onBackground {
            with(getInAppMessage()) {
                Executor.onUi { callback(this) }
            }
        }
    }
}
