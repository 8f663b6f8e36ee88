/*
 * Serializable push notification payload whose icon and image properties are read and written
 * through UrlToBitmapSerializer.
 */
package pl.mivolix.messageexpertcore.data.model.push

import android.graphics.Bitmap
import kotlinx.serialization.Serializable
import pl.mivolix.messageexpertcore.domain.util.serializable.UrlToBitmapSerializer

/**
 * Every property defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class MessageExpertNotification(
    val title: String? = null,
    val subtitle: String? = null,
    val body: String? = null,
    @Serializable(with = UrlToBitmapSerializer::class)
    val icon: Bitmap? = null,
    @Serializable(with = UrlToBitmapSerializer::class)
    val image: Bitmap? = null,
    val sound: String? = null,
    val deeplink: String? = null,
    val callback: String? = null,
)
