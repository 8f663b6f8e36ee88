package uri.mapping

import android.net.Uri
import c3.m_2
import h3.l_2
import java.io.File
import kotlin.text.j_2
import uri.mapping.d_2

internal class LocalFileUriMapper : d_2<Uri, File> {

    override fun a(data: Uri, options: m_2): File? {
        return toFile(data, options)
    }

    /**
     * Returns null for any URI that fails the check, instead of throwing.
     */
    fun toFile(uri: Uri, options: m_2): File? {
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
        return !l_2.q(uri) &&
                (uri.scheme == null || uri.scheme == "file") &&
                j_2.J0(uri.path ?: "", '/', false) &&
                l_2.h(uri) != null
    }
}
