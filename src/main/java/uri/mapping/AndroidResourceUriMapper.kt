package uri.mapping

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options
import coil.map.Mapper

internal class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        return resolveResourceUri(data, options)
    }

    fun resolveResourceUri(uri: Uri, options: Options): Uri? {
        if (!isValidResourceUri(uri)) {
            return null
        }

        val authority = uri.authority.orEmpty()
        // Resources are loaded from the package named in the authority, and
        // getResourcesForApplication throws if that package is not installed.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val type = uri.pathSegments[0]
        val name = uri.pathSegments[1]
        val id = resources.getIdentifier(name, type, authority)

        // getIdentifier returns 0 when nothing matches, and error() then throws
        // IllegalStateException.
        if (id == 0) {
            error("Invalid android.resource URI: $uri")
        } else {
            return "android.resource://$authority/$id".toUri()
        }
    }

    private fun isValidResourceUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                uri.authority.let { it != null && !it.isBlank() } &&
                uri.pathSegments.size == 2
    }
}
