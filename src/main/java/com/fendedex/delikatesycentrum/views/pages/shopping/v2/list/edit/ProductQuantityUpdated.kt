/*
 * Unlogged twin of ProductQuantityChanged, bound to the unit view of regular product rows; posts
 * onQuantityChanged through Event.Bus unless the product is null.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.inverce.mod.events.Event

internal val ProductQuantityUpdated = { product: ShoppingListProduct?, increase: Boolean ->
    if (product != null) {
        Event.Bus.post(ShoppingListEditAdapter.ShoppingListEditListener::class.java).onQuantityChanged(product, increase)
    }
}
