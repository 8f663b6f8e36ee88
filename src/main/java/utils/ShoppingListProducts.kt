package utils

import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

/**
 * A shopping list entry of this product that belongs to no list yet.
 */
fun Product.asShoppingListProduct(): ShoppingListProduct = ShoppingListProduct(this, null)
