/*
 * Event listener with a single no-argument callback, onFavouriteUpdate.
 */
package com.fendedex.delikatesycentrum.models.interfaces;

import com.inverce.mod.events.annotation.Listener;

public interface FavouriteRecipeTabUpdate extends Listener {
    void onFavouriteUpdate();
}
