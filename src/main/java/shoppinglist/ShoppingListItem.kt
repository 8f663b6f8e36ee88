/*
 * Defines the sealed kinds of shopping list items. Entries hold a header clear flag or a database
 * product, and product items wrap a ShoppingProduct, optionally with a highlight flag.
 */
package shoppinglist

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

sealed class ShoppingListItem {
    sealed class ShoppingListEntry : ShoppingListItem() {
        data class HeaderEntry(
                val clearEnabled: Boolean
        ) : ShoppingListEntry()

        data class ProductEntry(
                val product: ShoppingListProduct
        ) : ShoppingListEntry()
    }

    sealed class ProductItem(val product: ShoppingProduct) : ShoppingListItem() {
        class HighlightedProductItem(product: ShoppingProduct, val highlighted: Boolean) : ProductItem(product)
        class PlainProductItem(product: ShoppingProduct) : ProductItem(product)
    }
}
