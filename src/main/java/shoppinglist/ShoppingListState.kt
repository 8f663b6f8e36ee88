/*
 * Lists three shopping list states: saved, discounted and other products, each carrying its list
 * items.
 */
package shoppinglist

sealed class ShoppingListState(val products: List<ShoppingListItem>) {
    class SavedProductsState(products: List<ShoppingListItem>) : ShoppingListState(products)
    class DiscountedProductsState(products: List<ShoppingListItem>) : ShoppingListState(products)
    class OtherProductsState(products: List<ShoppingListItem>) : ShoppingListState(products)
}
