/*
 * Serializable placeholder pair whose code property is read from and written to the JSON key
 * shortcode.
 */
package pl.mivolix.messageexpertcore.data.model.push.placeholder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPushPlaceholder(
    @SerialName("shortcode") val code: String,
    val value: String,
)
