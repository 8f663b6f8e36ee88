package uri.mapping

import android.net.Uri
import coil.request.Options
import java.io.File
import coil.map.Mapper

internal class LocalFileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        return toFile(data, options)
    }

    /**
     * Returns null for any URI that fails the check, instead of throwing.
     */
    fun toFile(uri: Uri, options: Options): File? {
        if (!isValidFileUri(uri)) {
            return null
        }

        val newUri = if (uri.scheme != null) {
            uri.buildUpon().scheme(null).build()
        } else {
            uri
        }
        return File(newUri.toString())
    }

    private fun isValidFileUri(uri: Uri): Boolean {
        // Only a null or "file" scheme is accepted, and the path is checked against '/'.
        return !(uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") &&
                (uri.scheme == null || uri.scheme == "file") &&
                (uri.path ?: "").startsWith('/') &&
                uri.pathSegments.firstOrNull() != null
    }
}
