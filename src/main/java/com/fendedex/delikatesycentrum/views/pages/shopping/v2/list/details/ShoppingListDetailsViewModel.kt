/*
 * Supplies a shopping list details screen: it hands three field-injected repositories to the
 * inherited ShoppingListViewModel hooks, turns off omnibus closure, and exposes the inherited
 * current list.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details

import androidx.lifecycle.SavedStateHandle
import app.coupons2.ShoppingListSource
import app.data.ProductRepository
import app.shop.ShopRepository
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import shoppinglist.ShoppingListViewModel

@HiltViewModel
class ShoppingListDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ShoppingListViewModel(savedStateHandle) {

    /**
     * Set by field injection after construction, so reading it in the constructor throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var productRepo: ProductRepository

    @Inject
    lateinit var omnibusRepository: ShoppingListSource

    /**
     * Recomputed on each read, and null whenever shoppingList2 holds no value.
     */
    val shoppingList: ShoppingList?
        get() = shoppingList2.value

    override fun isOmnibusClosureEnabled(): Boolean = false

    override fun getProductTypeProvider(): ShoppingListSource {
        return omnibusRepository
    }

    override fun getProductSearch(): ProductRepository {
        return productRepo
    }

    override fun getShopInfoProvider(): ShopRepository {
        return shopRepository
    }

}
