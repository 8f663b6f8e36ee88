/*
 * Coil mapper that parses any string into a Uri with no validation, so the result is never null.
 */
package uri.mapping

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options
import coil.map.Mapper

internal class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: Options): Uri? {
        return toUri(data, options)
    }

    fun toUri(data: String, options: Options): Uri? {
        return data.toUri()
    }
}
