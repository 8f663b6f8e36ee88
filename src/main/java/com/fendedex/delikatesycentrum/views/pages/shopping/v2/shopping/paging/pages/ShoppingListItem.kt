/*
 * Row models for the shopping lists screen: one entry per list with its share flag, a coloured
 * placeholder for when no lists exist, and an open base for section rows.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList

sealed class ShoppingListItem {

    data class ListEntry(val list: ShoppingList, val isShareEnabled: Boolean) : ShoppingListItem()

    data class NoShoppingListAvailable(val backgroundColor: Int) : ShoppingListItem()

    abstract class ShoppingListSection: ShoppingListItem()
}
