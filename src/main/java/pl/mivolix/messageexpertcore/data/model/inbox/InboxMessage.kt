/*
 * Holds one inbox message as plain values, with no serialization annotations.
 */
package pl.mivolix.messageexpertcore.data.model.inbox

/**
 * Only id and time are non-null; every other field may be null.
 */
data class InboxMessage(
    val id: Long,
    val title: String?,
    val body: String?,
    val subtitle: String?,
    val time: Long,
    val imageUrl: String?,
    val iconUrl: String?,
    val deepLink: String?,
    val clickCallbackUrl: String?,
    val onlyInbox: Boolean?,
    val hasArticle: Boolean?
)
