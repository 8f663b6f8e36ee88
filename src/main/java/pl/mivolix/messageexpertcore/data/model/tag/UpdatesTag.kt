/*
 * Request body carrying a subscriber's tags. tagsToDelete is optional and defaults to null when
 * callers leave it out.
 */
package pl.mivolix.messageexpertcore.data.model.tag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal object UpdatesTag {

    @Serializable
    data class Request(
        @SerialName("subscriber_id")
        val subscriberId: String,
        val tags: List<String>,
        @SerialName("tags_to_delete")
        val tagsToDelete: List<String>? = null
    )
}
