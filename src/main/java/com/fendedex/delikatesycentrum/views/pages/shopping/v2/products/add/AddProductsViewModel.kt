/*
 * Drives a screen where products restored from saved state are reviewed, filtered and then saved
 * into a chosen or newly created shopping list. Three observable streams carry its output: state
 * switches between the product list, the list picker and a saved result; confirmEvents carries
 * one-shot confirmation signals; isSaveEnabled reports whether any product is marked edited.
 * Saving writes the selected products through the repository, then builds tracking parameters for
 * each product with the formatter object and logs them. melvarelAnalytics is lateinit and must be
 * assigned before saveProducts runs.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import app.data.ProductAvailabilityFinder
import app.data.ProductRepository
import app.data.PromoProductRepository
import app.dialog.BaseViewModel
import app.product.info.buildBadge
import app.product.info.toSubpromotionData
import app.state.ShoppingListRepository

import analytics.events.AnalyticsEvent
import analytics.events.ShoppingListFormatter

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper

import livedata.EventLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddProductsViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val shoppingListRepository: ShoppingListRepository by lazy { ShoppingListRepository }
    private val filterProvider: ProductRepository by lazy { ProductRepository }
    private val availabilityProvider: ProductAvailabilityFinder by lazy { ProductAvailabilityFinder }
    private val promoProvider: PromoProductRepository by lazy { PromoProductRepository }

    /**
     * With no "wrapper" entry in saved state, products is an empty list, so filtering shows
     * nothing and saving adds no products.
     */
    private val wrapper: ShoppingListProductsWrapper? = savedStateHandle.get("wrapper")
    /**
     * Built once; filters and state objects reference these same instances, so edit flags set on
     * them survive filtering.
     */
    val products: List<ShoppingListProduct> = wrapper?.toShoppingProducts(filterProvider) ?: emptyList()
    
    private val stateData: MutableLiveData<AddProductsState> = MutableLiveData()

    val state: LiveData<AddProductsState>
        get() = stateData

    private val confirmEventData: EventLiveData<ConfirmState> = EventLiveData()
    val confirmEvents: LiveData<ConfirmState>
        get() = confirmEventData

    private val saveEnabledData: MutableLiveData<Boolean> = MutableLiveData()
    val isSaveEnabled: LiveData<Boolean>
        get() = saveEnabledData

    lateinit var melvarelAnalytics: EventLogger

    // Builds the tracking parameters for a product added to a shopping list
    private val priceCalculator = object : ShoppingListFormatter() { 
        // Resolves the product's SAP id and availability, derives subpromotion data only when a
        // promo product is attached, and builds the badge from both; missing list names, units and
        // labels become empty strings.
        override suspend fun refreshProduct(list: ShoppingList?, shoppingCost: Double?, product: ShoppingListProduct?): List<Pair<EventParam, String>> {
            val sapId = getSapIdOrFallback(product)
            val availability = getAvailability(sapId)

            val subpromotionData = product?.promoProduct?.let {
                it.toSubpromotionData()
            }
            val badge = buildBadge(subpromotionData, availability)

            return listOf(
                EventParam.PriceParam.INSTANCE to formatQuantity(availability, product, availability.supplyCurrentPrice, badge, subpromotionData?.subpromotionType),
                EventParam.QuantityParam.INSTANCE to getQuantityText(product),
                EventParam.ShoppingListNameParam.INSTANCE to (getListName(list) ?: ""),
                EventParam.ProductIdParam.INSTANCE to getProductSapId(ProductRepository, product),
                EventParam.QuantityUnitParam.INSTANCE to (getQuantityUnit(product) ?: ""),
                EventParam.PriceDescriptionParam.INSTANCE to getPromotionBadgeText(badge),
                EventParam.BadgeTypeParam.INSTANCE to (getSubpromotionLabel(product) ?: "")
            )
        }
    }

    init {
        // Every product starts marked edited, so saving without changes includes each product
        // whose quantity is above zero.
        products.forEach { it.isEdited = true }
        stateData.setValue(AddProductsState.Products(products))
    }

    fun setAllEdited(isEdited: Boolean) {
        products.forEach { product ->
            product.isEdited = isEdited
        }
        // The products are mutated in place, so the current value is reassigned to notify
        // observers and redraw with the new flags.
        stateData.setValue(stateData.value)
        updateHasEditedProducts()
    }

    /**
     * Returns false when the back press was consumed by leaving the list picker for the product
     * list; true lets the caller handle it.
     */
    fun handleBack(): Boolean {
        if (stateData.value is AddProductsState.Lists) {
            stateData.value = AddProductsState.Products(products)
            return false
        }

        return true
    }

    fun renameList(shoppingList: ShoppingList, name: String?) {
        // Renaming runs on the IO dispatcher, and a null name is stored as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            shoppingListRepository.renameShoppingList(name.orEmpty(), shoppingList)
        }
    }

    fun updateHasEditedProducts() {
        saveEnabledData.value = products.any { it.isEdited }
    }

    fun saveProducts(list: ShoppingList?) {
        viewModelScope.launch {
            // Only products with a quantity above zero that are still edited are added; quantities
            // 2, 0 and 1 with all edited give two products.
            val addedProducts = products.filter { it.quantity > 0 && it.isEdited }
            addedProducts.forEach { _ ->
                Analytics.getInstance().logSelectContent(AnalyticsEvent.SHOPPING_LIST_ADD_PRODUCT)
            }
            // With no target list, a default list is created and receives the products.
            val availableList = list ?: shoppingListRepository.createDefaultList()
            shoppingListRepository.addProductsToList(addedProducts, availableList)
            
            // Update promotional and availability data for each added product
            addedProducts.forEach { product ->
                // Update promotional data
                product.promoProduct = promoProvider.getSearchPromoProducts(product.product?.productId)
                
                // Get fresh availability data
                val availability = availabilityProvider.findByProductId(product.product?.sapId)
                
                // Format the event
                val event = priceCalculator.refreshProduct(availableList, availability?.supplyCurrentPrice, product)
                // The parameter pairs are spread as varargs into a single event.
                melvarelAnalytics.logEvents(TrackingEvent.ShoppingListProductAdded.INSTANCE, *event.toTypedArray())
            }
            
            wrapper?.wasListSaved = true
            // A null argument means a default list was created here, so state moves to Saved with
            // it; otherwise a Closing event signals whether more than one product was added, which
            // is true for two products.
            if (list == null) {
                stateData.value = AddProductsState.Saved(availableList)
            } else {
                confirmEventData.value = ConfirmState.Closing(true, addedProducts.size > 1)
            }
        }
    }

    fun filterProducts(query: String?) {
        viewModelScope.launch {
            if (query.isNullOrBlank()) {
                stateData.value = AddProductsState.Products(products)
            } else {
                // Case-insensitive substring match; products without a name never match.
                val filteredProducts = products.filter { product ->
                    product.name?.contains(query, ignoreCase = true) == true
                }
                stateData.value = AddProductsState.Products(filteredProducts)
            }
        }
    }

    fun updateConfirmState() {
        viewModelScope.launch {
            val addedProducts = products.filter { it.quantity > 0 && it.isEdited }
            // Uses the same selection rule as saveProducts, so the plural flag matches what saving
            // would add.
            confirmEventData.value = ConfirmState.Updated(true, addedProducts.size > 1)
        }
    }

    fun loadShoppingLists() {
        viewModelScope.launch {
            val lists = shoppingListRepository.getAllShoppingLists()
            // Switches to the list picker, which handleBack later reverts to the product list.
            stateData.value = AddProductsState.Lists(lists)
        }
    }
}
