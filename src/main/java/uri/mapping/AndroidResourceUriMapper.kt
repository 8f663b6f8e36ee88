package uri.mapping

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import c3.m_2
import kotlin.text.j_2
import uri.mapping.d_2

internal class AndroidResourceUriMapper : d_2<Uri, Uri> {

    override fun a(data: Uri, options: m_2): Uri? {
        return resolveResourceUri(data, options)
    }

    fun resolveResourceUri(uri: Uri, options: m_2): Uri? {
        if (!isValidResourceUri(uri)) {
            return null
        }

        val authority = uri.authority.orEmpty()
        // Throws if no installed package matches the authority.
        val resources = options.g().packageManager.getResourcesForApplication(authority)
        // Validation guarantees exactly two segments: resource type first, then name.
        val type = uri.pathSegments[0]
        val name = uri.pathSegments[1]
        val id = resources.getIdentifier(name, type, authority)

        // getIdentifier returns 0 for an unknown name; this throws IllegalStateException rather
        // than returning null.
        if (id == 0) {
            error("Invalid android.resource URI: $uri")
        } else {
            return "android.resource://$authority/$id".toUri()
        }
    }

    private fun isValidResourceUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                uri.authority.let { it != null && !j_2.B(it) } &&
                uri.pathSegments.size == 2
    }
}
