/*
 * Publishes and removes dynamic launcher shortcuts through the system ShortcutManager.
 * updateShortcuts turns each AppShortcut into a ShortcutInfo and drops any whose intent can't be
 * resolved, while removeShortcuts deletes by id. Both go through withShortcutManager, which does
 * nothing below API 25 and logs any exception instead of rethrowing it.
 */
package app.shortcuts

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log

object ShortcutPublisher {

    @JvmStatic
    fun updateShortcuts(context: Context, vararg shortcut: AppShortcut) = context.withShortcutManager {

        val shortcutList = shortcut.mapNotNull { shortcutRequest ->
            createShortcutInfo(context, shortcutRequest)
        }

        // An empty list skips the system call when no shortcuts were passed or every one was
        // dropped.
        if (shortcutList.isNotEmpty()) {
            addDynamicShortcuts(shortcutList)
        }
    }

    private fun createShortcutInfo(
        context: Context,
        shortcutRequest: AppShortcut
    ): ShortcutInfo? {
        val shortcutBuilder = ShortcutInfo.Builder(context, shortcutRequest.id)
            .setShortLabel(context.getString(shortcutRequest.labelResId))
            .setIcon(Icon.createWithResource(context, shortcutRequest.iconResId))

        // A null intent discards the builder, so this shortcut is left out of the update.
        val launchIntent = shortcutRequest.resolveIntent(context) ?: return null

        return shortcutBuilder
            .setIntent(launchIntent)
            .setRank(shortcutRequest.rank)
            .build()
    }


    @JvmStatic
    fun removeShortcuts(context: Context, vararg shortcutId: String) {
        if (shortcutId.isEmpty()) return

        val shortcuts = shortcutId.toList()

        context.withShortcutManager {
            removeDynamicShortcuts(shortcuts)
        }
    }

    private fun Context.withShortcutManager(block: ShortcutManager.() -> Unit) {
        // ShortcutManager exists only from API 25 (N_MR1), so on older devices the block is never
        // run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                val shortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as? ShortcutManager
                shortcutManager?.block()
            } catch (e: Exception) {
                Log.d(
                    "shortcutmanager",
                    e.message ?: "Error",
                    e
                )
            }
        }
    }
}
