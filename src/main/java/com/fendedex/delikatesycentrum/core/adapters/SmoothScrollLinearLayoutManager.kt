/*
 * Horizontal, non-reversed linear layout manager whose smooth scrolls are run by a
 * SnappingScroller instead of the default scroller.
 */
package com.fendedex.delikatesycentrum.core.adapters

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SnappingScroller

class SmoothScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * The state argument is unused. Each call builds a new scroller, targets the position and
     * starts it.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = SnappingScroller(this, recyclerView.context)
        linearSmoothScroller.setTargetPosition(position)
        startSmoothScroll(linearSmoothScroller)
    }
}
