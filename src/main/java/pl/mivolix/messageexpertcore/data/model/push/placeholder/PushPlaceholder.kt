/*
 * Serializable key-value placeholder; the Factory companion builds one from an
 * AvailablePushPlaceholders entry, using that entry's code as the key.
 */
package pl.mivolix.messageexpertcore.data.model.push.placeholder

import kotlinx.serialization.Serializable

@Serializable
data class PushPlaceholder(
    val key: String,
    val value: String
) {
    companion object Factory {

        fun create(key: AvailablePushPlaceholders, value: PushPlaceholderValue): PushPlaceholder {
            // Takes the wrapped value property and delegates to the String overload, so both paths
            // build the same key.
            return create(key, value.value)
        }

        fun create(key: AvailablePushPlaceholders, value: String): PushPlaceholder {
            return PushPlaceholder(key = key.code, value = value)
        }

    }
}
