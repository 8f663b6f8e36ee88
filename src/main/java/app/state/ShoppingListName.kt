package app.state

/**
 * Query model of a shopping list's name, selected under the alias "value".
 */
class ShoppingListName {
    var value: String? = null
}
