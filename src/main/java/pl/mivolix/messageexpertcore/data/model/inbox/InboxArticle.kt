/*
 * Describes one inbox article decoded from JSON; every field is nullable and defaults to null when
 * its key is absent.
 */
package pl.mivolix.messageexpertcore.data.model.inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxArticle(
    val title: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("article_content")
    val articleContent: String? = null,
    @SerialName("button_label")
    val buttonLabel: String? = null,
    @SerialName("link_address")
    val linkUrl: String? = null,
    @SerialName("send_date")
    val date: String? = null
)
