/*
 * Turns a Uri into a cache key string. Android resource URIs get the current configuration key
 * appended, and other URIs use their plain string form.
 */
package app.cachekey

import android.net.Uri
import configuration.ConfigurationUtils
import keys.KeyContext

class UriKeyer : KeyCreator {
    override fun createKey(data: Any, keyContext: KeyContext): String {
        // Throws ClassCastException when data is not a Uri.
        val uri = data as Uri
        return buildUriKey(uri, keyContext)
    }

    fun buildUriKey(uri: Uri, keyContext: KeyContext): String {
        return when {
            uri.scheme == "android.resource" -> {
                val configKey = ConfigurationUtils.configurationKey(keyContext.context().resources.configuration)
                "$uri-$configKey"
            }
            else -> uri.toString()
        }
    }
}
