/*
 * Smooth scroller that stops with its target item aligned to the list's top edge, since -1 is
 * SNAP_TO_START.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = -1
}
