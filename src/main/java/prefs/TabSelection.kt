package prefs

import com.google.android.material.tabs.TabLayout

/**
 * Calls [onSelected] with each tab that becomes selected; unselecting and reselecting are ignored.
 */
fun TabLayout.bindTabSelectedListener(onSelected: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = onSelected(tab)

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}
