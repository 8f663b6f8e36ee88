/*
 * Holds a list of untyped items with an active flag, compared by value.
 */
package app.products.ui

data class ProductsInBulletinState(val data: List<Any>, val isActive: Boolean)
