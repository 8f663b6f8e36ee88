/*
 * Request body for deleting a subscriber; serialization writes the registration id under the key
 * reg_id.
 */
package pl.mivolix.messageexpertcore.data.model.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal object DeleteSubscriber {

    @Serializable
    data class Request(
        @SerialName("reg_id")
        val registrationId: String
    )
}
