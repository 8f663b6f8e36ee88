/*
 * Models the JSON for an inbox listing, decoded with kotlinx.serialization: a response holds an
 * optional list of messages, each carrying metadata and a nested details object with display text
 * and link targets. Every field is nullable with a null default, so a missing key decodes to null
 * instead of failing.
 */
package pl.mivolix.messageexpertcore.data.model.inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.mivolix.messageexpertcore.domain.util.serializable.StringToTimestampSerializer

@Serializable
data class InboxResponse(
    val messages: List<Message>? = null
) {
    /**
     * sendDate is decoded through StringToTimestampSerializer instead of as a plain number, and
     * the JSON key "data" fills details.
     */
    @Serializable
    data class Message(
        @SerialName("send_date")
        @Serializable(with = StringToTimestampSerializer::class)
        val sendDate: Long? = null,
        @SerialName("message_id")
        val messageId: Long? = null,
        @SerialName("only_inbox")
        val onlyInbox: Boolean? = null,
        @SerialName("data")
        val details: Details? = null,

        ) {
        @Serializable
        data class Details(
            val title: String? = null,
            @SerialName("message")
            val body: String? = null,
            val subtitle: String? = null,
            @SerialName("image")
            val imageUrl: String? = null,
            @SerialName("icon")
            val iconUrl: String? = null,
            @SerialName("deeplink")
            val deepLink: String? = null,
            @SerialName("callback")
            val clickCallbackUrl: String? = null,
            @SerialName("has_article")
            val hasArticle: Boolean? = null,
        )
    }
}
