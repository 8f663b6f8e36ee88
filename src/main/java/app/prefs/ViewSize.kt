package app.prefs

import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] with the view and its laid-out size: at once when the view is already laid out,
 * otherwise after its next layout.
 */
fun <T : View> T.doWithSize(action: (T, Size) -> Unit) {
    doOnLayout { action(this, Size(it.width, it.height)) }
}

/** A product or award name as the lists show it: on one line, trimmed. */
fun String?.getLocalizedName(): String = ResourceUtils.cleanName(this)
