package uri.mapping

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import c3.m_2
import uri.mapping.d_2

internal class ResourceIdMapper : d_2<Int, Uri> {

    override fun a(data: Int, options: m_2): Uri? {
        return toResourceUri(data, options)
    }

    fun toResourceUri(resId: Int, options: m_2): Uri? {
        // An id that does not resolve gives null rather than a URI.
        if (!resourceExists(resId, options.g())) return null
        return "android.resource://${options.g().packageName}/$resId".toUri()
    }

    private fun resourceExists(resId: Int, context: Context): Boolean {
        // A missing resource shows up as NotFoundException, which is turned into false.
        return try { context.resources.getResourceEntryName(resId) != null } catch (e: Resources.NotFoundException) { false }
    }
}
