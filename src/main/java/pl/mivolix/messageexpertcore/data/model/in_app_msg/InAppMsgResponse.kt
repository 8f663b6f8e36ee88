/*
 * Models an in-app message response for kotlinx.serialization: a success flag and a nested message
 * whose data carries display text, an image and a list of actions.
 */
package pl.mivolix.messageexpertcore.data.model.in_app_msg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppMsgResponse(
    val success: Boolean?=null,
    var message: Message?=null
) {

    /**
     * Snake_case JSON keys map through SerialName; every field defaults to null, so absent keys
     * decode without error.
     */
    @Serializable
    data class Message(
        @SerialName("message_id") val messageId:Long?=null,
        val title:String?=null,
        val data: Data?=null,
        @SerialName("event_show") val eventShow:String?=null,
        @SerialName("event_close") val eventClose:String?=null,
        @SerialName("send_date") val sendData:String?=null,
    ){
        /**
         * The JSON key "action" fills actions, which decodes to an empty list when the key is
         * missing.
         */
        @Serializable
        data class Data(
            val title:String?=null,
            val message:String?=null,
            val image:String?=null,
            @SerialName("action")val actions:List<Action> = listOf()
        ){
            @Serializable
            data class Action(
                var text:String?=null,
                var url:String?=null,
                var callback:String?=null
            )
        }
    }

}
