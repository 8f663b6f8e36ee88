/*
 * Defines the request and response bodies for creating a subscriber, serialized with
 * kotlinx.serialization. The Factory builds a Request from the caller's device, token, id, tags
 * and placeholders. It fills in language and time zone from DeviceUtils and takes the test flag
 * from the MessageExpert config.
 */
package pl.mivolix.messageexpertcore.data.model.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.config.DeviceType
import pl.mivolix.messageexpertcore.data.model.push.placeholder.ApiPushPlaceholder
import pl.mivolix.messageexpertcore.domain.util.DeviceUtils
import pl.mivolix.messageexpertcore.domain.util.parser

internal object CreateSubscriber {

    @Serializable
    internal data class Request(
        @SerialName("app_version") val appVersion: String,
        @SerialName("device_type") val deviceType: Int,
        @SerialName("key") val subscriberId: String?,
        val language: String?,
        @SerialName("reg_id") val reqId: String,
        val tags: List<String>,
        @SerialName("time_zone") val timeZone: String,
        @SerialName("tags_to_delete") val tagsToDelete: List<String>? = null,
        @SerialName("test_user") val testUser: Int,
        @SerialName("data") val shortCodes: String?,
    ) {
        internal object Factory {

            fun create(
                deviceType: DeviceType, appVersion: String,
                pushToken: String,
                subscriberId: String,
                tags: List<String>,
                pushPlaceholders: List<ApiPushPlaceholder>,
            ): Request {
                return Request(
                    deviceType = deviceType.id,
                    appVersion = appVersion,
                    subscriberId = subscriberId,
                    language = DeviceUtils.deviceLanguage,
                    reqId = pushToken,
                    tags = tags,
                    timeZone = DeviceUtils.timeZoneId,
                    tagsToDelete = emptyList(),
                    testUser = if (MessageExpert.instance
                            .config.panelConnectionConfig.isTestUser
                    ) 1 else 0,
                    // Placeholders are sent as a JSON string inside the "data" field
                    shortCodes = parser.encodeToString(PushPlaceholders(pushPlaceholders))
                )
            }

            /**
             * Wraps the list so that it encodes as an object, for example {"shortcodes":[...]},
             * rather than as a bare array.
             */
            @Serializable
            private class PushPlaceholders(
                @SerialName("shortcodes") val placeholders: List<ApiPushPlaceholder>
            )
        }
    }

    @Serializable
    internal data class Response(val success: Boolean)
}
