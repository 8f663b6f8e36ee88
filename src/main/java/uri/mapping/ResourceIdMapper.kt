/*
 * Coil mapper that turns an integer resource id into an android.resource URI under the app's own
 * package. It returns null when the id names no resource in the context's resources.
 */
package uri.mapping

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options
import coil.map.Mapper

internal class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        return toResourceUri(data, options)
    }

    fun toResourceUri(resId: Int, options: Options): Uri? {
        if (!resourceExists(resId, options.context)) return null
        return "android.resource://${options.context.packageName}/$resId".toUri()
    }

    private fun resourceExists(resId: Int, context: Context): Boolean {
        // getResourceEntryName throws NotFoundException for an unknown id, which is caught and
        // treated as a missing resource.
        return try { context.resources.getResourceEntryName(resId) != null } catch (e: Resources.NotFoundException) { false }
    }
}
