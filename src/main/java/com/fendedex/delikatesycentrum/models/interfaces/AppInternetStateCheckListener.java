/*
 * Event listener reporting whether the app is connected, with onStateChanged delivery requested on
 * the UI thread.
 */
package com.fendedex.delikatesycentrum.models.interfaces;

import com.inverce.mod.events.annotation.EventInfo;
import com.inverce.mod.events.annotation.Listener;
import com.inverce.mod.events.annotation.ThreadPolicy;

public interface AppInternetStateCheckListener extends Listener {
    @EventInfo(thread = ThreadPolicy.UiThread)
    void onStateChanged(boolean isConnected);
}
