package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

/**
 * What the add-products screen shows: the products to pick, the lists to add them to, or the list
 * just made for them, whose name can still be changed.
 */
sealed class AddProductsState {

    data class Products(val products: List<ShoppingListProduct>) : AddProductsState()

    data class Lists(val lists: List<ShoppingList>) : AddProductsState()

    data class Saved(val shoppingList: ShoppingList) : AddProductsState()
}
