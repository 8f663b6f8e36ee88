/*
 * Event listener with one no-argument callback, onDialogFragmentClosed.
 */
package com.fendedex.delikatesycentrum.models.interfaces;

import com.inverce.mod.events.annotation.Listener;

public interface ChangeQuantityListener extends Listener {
    void onDialogFragmentClosed();
}
