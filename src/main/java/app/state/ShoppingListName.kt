package app.state

/**
 * Query model of one shopping list's name, read from the "value" column.
 */
class ShoppingListName {
    var value: String? = null
}
