/*
 * A fixed savings shortcut at rank 2 that opens its URI through the default intent, since it
 * doesn't override createLaunchIntent.
 */
package app.shortcuts

import android.net.Uri
import com.fendedex.delikatesycentrum.R

class SavingsShortcut : AppShortcut(
    id = "shortcut_savings",
    iconResId = R.mipmap.ic_app_shortcut_savings,
    labelResId = R.string.shortcut_savings_short_label,
    uri = Uri.parse("delicentrum://delicentrum?destination=account-pw"),
    rank = 2
) {
    companion object
}
