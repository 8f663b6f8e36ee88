/*
 * Holds the title, text, deeplink and type read from an FCM data payload. Equality, hashing and
 * toString cover all four fields, including the private type.
 */
package com.fendedex.delikatesycentrum.functional.push

import com.google.firebase.messaging.RemoteMessage

class TriggeredMessage(val title: String?,
                       val message: String?,
                       val deeplink: String?,
                       private val type: String?) {

    companion object {
        fun fromRemoteMessage(message: RemoteMessage): TriggeredMessage? {
            // Returns null only when the data map is empty. Any single key that is absent just
            // leaves that field null.
            return if (message.data.isEmpty()) null else {
                TriggeredMessage(
                    title = message.data["title"],
                    message = message.data["message"],
                    deeplink = message.data["deeplink"],
                    type = message.data["type"]
                )
            }
        }
    }

    /**
     * Two messages are equal when all four fields are equal, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggeredMessage) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (deeplink != other.deeplink) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so a message with all four fields null
        // hashes to 0.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + deeplink.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "TriggeredMessage(title=$title, message=$message, deeplink=$deeplink, type=$type)"
    }
}
