/*
 * Kotlin helpers for Material's TabLayout.
 */
package com.fendedex.delikatesycentrum.utils

import com.google.android.material.tabs.TabLayout

/** Calls [onSelected] with each tab that becomes selected. */
fun TabLayout.onTabSelected(onSelected: (TabLayout.Tab?) -> Unit) {
    // Each call adds another listener, which is never removed.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = onSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        // Reselecting the current tab does not call onSelected.
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
}
