/*
 * Event listener told the new item count through itemsCountChanged.
 */
package com.fendedex.delikatesycentrum.models.interfaces;

import com.inverce.mod.events.annotation.Listener;

public interface NoItemAction extends Listener {
    void itemsCountChanged(int count);
}
