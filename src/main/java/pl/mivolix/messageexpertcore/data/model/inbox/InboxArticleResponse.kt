/*
 * Wraps one article with a success flag; either may be null.
 */
package pl.mivolix.messageexpertcore.data.model.inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * status reads the key success, and articleData reads data.
 */
@Serializable
data class InboxArticleResponse(
    @SerialName("success")
    val status: Boolean? = null,
    @SerialName("data")
    val articleData: InboxArticle? = null
)
