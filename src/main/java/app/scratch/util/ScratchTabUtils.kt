/*
 * Builds the message about how long scratches can still be received, and adds a TabLayout helper
 * that makes a tab for a ScratchTab.
 */
package app.scratch.util

import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.google.android.material.tabs.TabLayout
import scratch2.ScratchConfig

fun getEndingMessage(): String {
    val timestamp = ScratchConfig.onlyScratchingDate.get()
    val remaining = ScratchConfig.daysUntil(timestamp)
    // For example, 3 days left gives the ending text with 3 and the plural of days; 0 or fewer
    // gives the last-day text.
    return when {
        remaining > 0 -> ResourceUtils.getString(
                R.string.scratch_recieve_scratches_ending,
                remaining,
                ResourceUtils.getQuantityString(R.plurals.days, remaining, remaining)
        )
        else -> ResourceUtils.getString(R.string.scratch_recieve_scratches_ending_last_day)
    }
}

fun TabLayout.createTab(tab: ScratchTab) = newTab().apply {
    // The tag keeps the ScratchTab itself so it can be read back from the tab.
    setTag(tab)
    setText(tab.titleRes)
}
