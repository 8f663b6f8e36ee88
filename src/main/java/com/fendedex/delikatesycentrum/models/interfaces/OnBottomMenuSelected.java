/*
 * Event listener that receives the clicked BottomMenuItem, with delivery requested on the UI
 * thread through the event library's thread policy.
 */
package com.fendedex.delikatesycentrum.models.interfaces;

import com.fendedex.delikatesycentrum.models.other.BottomMenuItem;
import com.inverce.mod.events.annotation.EventInfo;
import com.inverce.mod.events.annotation.Listener;
import com.inverce.mod.events.annotation.ThreadPolicy;

public interface OnBottomMenuSelected extends Listener {
    @EventInfo(thread = ThreadPolicy.UiThread)
    void onItemClicked(BottomMenuItem item);
}
