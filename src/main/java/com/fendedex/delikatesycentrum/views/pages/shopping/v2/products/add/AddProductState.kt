/*
 * Models the two states of the add-product screen: close it, or show one shopping-list entry with
 * its optional stock data and a flag for whether stock is shown.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

sealed class AddProductState {

	object Close: AddProductState()

	data class Product(
		val product: ShoppingListProduct,
		val availability: ProductAvailability?,

		val showAvailability: Boolean
	): AddProductState()
}
