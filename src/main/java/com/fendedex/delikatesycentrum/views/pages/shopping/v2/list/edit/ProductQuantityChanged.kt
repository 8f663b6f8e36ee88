/*
 * Posts a quantity change from a regular product row's quantity view to ShoppingListEditListener
 * through Event.Bus after logging it; a null product posts nothing.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.inverce.mod.core.Log
import com.inverce.mod.events.Event

internal val ProductQuantityChanged = { product: ShoppingListProduct?, increase: Boolean ->
    if (product != null) {
        Log.d("Product binding: onQuantityChanged")
        Event.Bus.post(ShoppingListEditAdapter.ShoppingListEditListener::class.java).onQuantityChanged(product, increase)
    }
}
