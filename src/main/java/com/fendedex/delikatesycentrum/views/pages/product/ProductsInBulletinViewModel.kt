/*
 * Loads the products of one bulletin page, identified by saved arguments, and exposes them with
 * the page's active flag as LiveData. loadBulletinState runs both queries in viewModelScope and
 * publishes one combined state. buildItems turns a state into adapter items and needs
 * omnibusRepository to be set first.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import promo.bulletin.BulletinQueries
import kotlinx.coroutines.launch
import app.coupons2.ShoppingListSource
import app.omnibus.filterByClosureMode
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import app.products.ui.ProductsInBulletinState
import app.dialog.BaseViewModel

class ProductsInBulletinViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    lateinit var omnibusRepository: ShoppingListSource

    /**
     * All three ids default to -1 when the argument is absent.
     */
    val bulletinPageId: Int = savedStateHandle.get("bulletinPageId") ?: -1
    val position: Int = savedStateHandle.get("position") ?: -1
    val bulletinId: Int = savedStateHandle.get("bulletinId") ?: -1

    private val mutableState = MutableLiveData<ProductsInBulletinState>()

    val stateLiveData: LiveData<ProductsInBulletinState>
        get() = mutableState

    private val repositoryLazy = lazy { BulletinQueries }

    /**
     * Returns the full data list followed by the closure-mode filtering of its promo entries. For
     * data [a, p1, p2] with p1 and p2 promo rows, the result is a, p1, p2 plus whatever
     * filterByClosureMode returns for p1 and p2.
     */
    fun buildItems(state: ProductsInBulletinState) =
        state.data + state.data.filterIsInstance<ViewPromoProducts2InternalTable>().filterByClosureMode(omnibusRepository.state,
        )

    private fun getRepository(): BulletinQueries = repositoryLazy.value

    fun loadBulletinState() {
        viewModelScope.launch {
            val state = ProductsInBulletinState(
                data = getRepository().getPageProducts(bulletinPageId),
                isActive = getRepository().isPageActive(bulletinPageId),
            )
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            mutableState.value = state
        }
    }
}
