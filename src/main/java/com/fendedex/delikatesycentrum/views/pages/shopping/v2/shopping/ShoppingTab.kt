/*
 * Names the two shopping pages with their pager positions and tab titles; ShoppingFragment reads
 * one from its destination argument.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.fendedex.delikatesycentrum.R

@Keep
enum class ShoppingTab(
    val position: Int,
    @StringRes val resName: Int
) {
    Savings(0, R.string.tab_savings),
    Lists(1, R.string.tab_lists)
}
