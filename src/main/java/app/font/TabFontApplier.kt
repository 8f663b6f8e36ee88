/*
 * Switches tab label fonts as tabs change: the selected tab's text views get the bold typeface,
 * the unselected tab's get the book typeface.
 */
package app.font

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.descendants
import com.fendedex.delikatesycentrum.R
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.inverce.mod.core.IM

class TabFontApplier(
    private val boldTypeface: Typeface?,
    private val bookTypeface: Typeface?
) : OnTabSelectedListener {

    /**
     * Either font may fail to load; then both callbacks do nothing rather than setting a null
     * typeface.
     */
    private val hasTypefaces
        get() = boldTypeface != null && bookTypeface != null

    override fun onTabSelected(tab: Tab?) {
        if (hasTypefaces && tab != null) {
            // descendants walks the whole tab view tree, so nested labels and custom tab views are
            // restyled too.
            tab.view?.descendants?.filter { it is TextView }?.forEach { (it as? TextView)?.typeface = boldTypeface }
        }
    }

    /**
     * Reselecting keeps the bold font already applied.
     */
    override fun onTabReselected(tab: Tab?) {}

    override fun onTabUnselected(tab: Tab?) {
        if (hasTypefaces && tab != null) {
            tab.view?.descendants?.filter { it is TextView }?.forEach { (it as? TextView)?.typeface = bookTypeface }
        }
    }

    companion object {

        /**
         * Loads both fonts from resources through the global context; the resulting fonts decide
         * whether the listener has any effect.
         */
        fun create(): TabFontApplier {
            val boldTypeface = ResourcesCompat.getFont(IM.context(), R.font.gotham_bold)
            val bookTypeface = ResourcesCompat.getFont(IM.context(), R.font.gotham_book)
            return TabFontApplier(boldTypeface, bookTypeface)
        }
    }
}
