/*
 * Describes a launcher shortcut by its id, icon, label, rank and fallback URI, and builds the
 * intent it opens, letting subclasses supply their own through createLaunchIntent.
 */
package app.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class AppShortcut(
    val id: String,
    val iconResId: Int,
    val labelResId: Int,
    private val uri: Uri,
    val rank: Int
) {

    fun resolveIntent(context: Context): Intent? {
        val customIntent = createLaunchIntent(context)
        if (customIntent != null) return customIntent

        // Default Deeplink
        val appIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Null when the package has no launch intent, and ShortcutPublisher then leaves the
        // shortcut out.
        return appIntent?.apply {
            action = Intent.ACTION_VIEW
            data = uri
        }
    }

    open fun createLaunchIntent(context: Context): Intent? = null
}
