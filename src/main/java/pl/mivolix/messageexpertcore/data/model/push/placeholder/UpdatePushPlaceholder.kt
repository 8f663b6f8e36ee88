/*
 * Holds the serializable request body pairing a subscriber_id with shortcodes, which are sent as a
 * single String.
 */
package pl.mivolix.messageexpertcore.data.model.push.placeholder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal object UpdatePushPlaceholder {

    @Serializable
    data class Request(
        @SerialName("subscriber_id") val subscriberId: String,
        val shortcodes: String
    )

}
