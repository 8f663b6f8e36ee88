/*
 * Holds the products page state: one Filtering instance restored from saved state and two LiveData
 * streams loaded from the local promo products table. Each loader cancels its previous job, runs
 * the query on Dispatchers.IO and publishes through viewModelScope on the main thread. Only the
 * newest request's result is set.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.coupons2.ListState
import app.coupons2.ShoppingListSource
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ProductsListViewModel @Inject constructor(savedStateHandle: SavedStateHandle): BaseViewModel() {

    @Inject
    lateinit var omnibusRepo: ShoppingListSource
    private val productsData = MutableLiveData<List<Any>>()
    private val promotionTypesData = MutableLiveData<List<OmnibusProductType>>()

    /**
     * Read once from the saved state key "filtering", falling back to a new Filtering; the
     * fragment and the filter and sort pages all work on this same object.
     */
    val filtering = savedStateHandle.get<Filtering>("filtering") ?: Filtering()
    val products: LiveData<List<Any>> get() = productsData
    val promotionTypes: LiveData<List<@JvmSuppressWildcards OmnibusProductType>> get() = promotionTypesData

    // track jobs to cancel if new request appears before response returned
    private var productsJob: Job? = null
    private var promotionsJob: Job? = null

    fun loadProducts() {
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            productsData.value = withContext(Dispatchers.IO) {
                // Null rows are dropped before the list is published.
                ViewPromoProducts2InternalTable.getByFilter(filtering, null).queryList().filterNotNull()
            }
        }
    }

    fun loadPromotionTypes() {
        promotionsJob?.cancel()
        promotionsJob = viewModelScope.launch {
            // Loading yields ALL_CLOSURES alone when any omnibus price matches the filter, Empty
            // yields the table's types for the filter, and Failed yields an empty list without
            // querying.
            promotionTypesData.value = when (omnibusRepo.state) {
                is ListState.Loading -> withContext(Dispatchers.IO) {
                    if (ViewPromoProducts2InternalTable.hasAnyOmnibusPrice(filtering))
                        listOf(OmnibusProductType.ALL_CLOSURES)
                    else listOf()
                }
                is ListState.Empty -> withContext(Dispatchers.IO) {
                    ViewPromoProducts2InternalTable.getOmnibusProductTypes(filtering)
                }
                is ListState.Failed -> emptyList()
            }
        }
    }
}
