package shopping

/**
 * Identity of one row of a shopping list: its product entry and, for catalogue rows, the item key.
 */
data class ShoppingItem(val productId: Int, val itemKey: String?)
