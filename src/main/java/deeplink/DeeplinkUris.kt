/*
 * Returns an Intent's data Uri, or else parses its deepLink string extra, defaulting to an empty
 * string.
 */
package deeplink

import android.content.Intent
import android.net.Uri

object DeeplinkUris {
    @JvmStatic
    fun getDeeplinkUri(intent: Intent): Uri {
        return intent.data ?: Uri.parse(
            intent.getStringExtra("deepLink")
                ?: ""
        )
    }
}
