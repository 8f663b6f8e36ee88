package app.state

/**
 * One row of the query that reads only a shopping list's name, selected as "value".
 */
class ShoppingListName {
    var value: String? = null
}
