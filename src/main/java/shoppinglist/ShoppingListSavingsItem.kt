/*
 * Holds a savings card's show flag and optional shop address.
 */
package shoppinglist

data class ShoppingListSavingsItem(val show: Boolean, val address: String?)
