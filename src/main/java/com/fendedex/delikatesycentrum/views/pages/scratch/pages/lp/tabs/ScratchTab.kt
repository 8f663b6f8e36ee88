/*
 * Defines three landing page tabs, each with a title resource and an explicit position. The
 * positions 0 to 2 match the declaration order.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.fendedex.delikatesycentrum.R

@Keep
enum class ScratchTab(@StringRes val titleRes: Int, val position: Int) {
    RULES(titleRes = R.string.fragment_scratch_v3_lp_tab_rules, position = 0),
    SCRATCHES(titleRes = R.string.fragment_scratch_lp_tab_scratches, position = 1),
    AWARDS(titleRes = R.string.fragment_scratch_lp_tab_awards, position = 2),
}
