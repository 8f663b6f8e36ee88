package uri.mapping

import android.net.Uri
import androidx.core.net.toUri
import c3.m_2
import uri.mapping.d_2

internal class StringUriMapper : d_2<String, Uri> {

    override fun a(data: String, options: m_2): Uri? {
        return toUri(data, options)
    }

    /**
     * Never returns null; every string is parsed without validation and options are unused.
     */
    fun toUri(data: String, options: m_2): Uri? {
        return data.toUri()
    }
}
