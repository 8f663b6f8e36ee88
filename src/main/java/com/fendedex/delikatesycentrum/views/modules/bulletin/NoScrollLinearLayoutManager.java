/*
 * A LinearLayoutManager that reports it can scroll in neither direction, so its RecyclerView lays
 * items out without scrolling them itself.
 */
package com.fendedex.delikatesycentrum.views.modules.bulletin;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    protected NoScrollLinearLayoutManager() {
        super(null);
    }

    @Override
    public boolean canScrollVertically() { return false; }

    @Override
    public boolean canScrollHorizontally() { return false; }

}
