/*
 * Backs the screen that adds one product to a shopping list. The item is built from saved-state
 * arguments: a catalog product found by id, or else a custom name, with a quantity of 1 either
 * way. The init coroutine loads the list and then either emits Close or attaches promotion and
 * availability data and emits a Product state. addToList and refresh read the fields that this
 * coroutine fills in, so they depend on it having finished.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.ShoppingListFormatter
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import app.data.ProductAvailabilityFinder
import app.data.ProductRepository
import app.data.PromoProductRepository
import kotlinx.coroutines.launch
import app.product.info.buildBadge
import app.product.info.toSubpromotionData
import app.state.ShoppingListRepository
import app.analytics2.EventParam
import app.prefs.ResourceUtils

class AddProductViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val shoppingListRepository by lazy { ShoppingListRepository }
    private val productAvailabilityFinder by lazy { ProductAvailabilityFinder }
    private val promoProductRepository by lazy { PromoProductRepository }
    private val productRepository by lazy { ProductRepository }
    private var productAvailability: ProductAvailability? = null

    /**
     * Defaults to false when the argument is absent.
     */
    private val showAvailability: Boolean = savedStateHandle.get<Boolean>("showAvailability") ?: false

    // shoppingList is not assigned yet at this point, so the product is created with a null list
    private val item = savedStateHandle.get<String?>("productId")
        ?.takeIf(String::isNotBlank)
        .let(productRepository::findProductById)?.run {
            // A blank or absent product id is passed on as null. If no catalog product results,
            // the custom name is used, and if that is also absent, item stays null.
            ShoppingListProduct(this, null).apply {
                name = ResourceUtils.cleanName(this@run.marketingName)
                quantity = 1.toDouble()
            }
        } ?: savedStateHandle.get<String?>("customShoppingProductName")?.run {
            ShoppingListProduct(null, null).apply {
                name = this@run
            }.apply {
                quantity = 1.toDouble()
            }
        }

    /**
     * Set only when the init coroutine finishes, and true for custom-name items, which have no
     * catalog product.
     */
    var productMissing = false
    /**
     * A first lookup made during construction, which init replaces with the result of
     * loadShoppingList.
     */
    private var shoppingList: ShoppingList? =
        savedStateHandle.get<Int?>("shoppingListId")?.let(shoppingListRepository::getShoppingListById)

    private val mutableState = MutableLiveData<AddProductState>()
    val state: LiveData<AddProductState> get() = mutableState
    private val formatter = ProductFormatter()

    init {
        viewModelScope.launch {
            savedStateHandle.get<Int>("shoppingListId")?.run {
                shoppingList = ShoppingListRepository.loadShoppingList(this)
            }
            // With neither a product nor a custom name there is nothing to add, so the screen is
            // told to close.
            if (item == null) {
                mutableState.value = AddProductState.Close
                return@launch
            }
            // For a custom item both lookups receive null ids.
            item.promoProduct = promoProductRepository.getSearchPromoProducts(item.product?.productId)
            productAvailability = productAvailabilityFinder.findByProductId(item.product?.sapId)
            mutableState.value = AddProductState.Product(item, productAvailability, showAvailability)
            productMissing = item.product == null
        }
    }

    /**
     * Returns the analytics parameter map for the current item. productAvailability stays null
     * until init has set it.
     */
    suspend fun refresh() = formatter.refreshProduct(shoppingList, productAvailability?.supplyCurrentPrice, item)

    fun addToList() {
        viewModelScope.launch {
            // Does nothing when either value is missing, so the call cannot fail on a null list.
            if (item == null || shoppingList == null) return@launch
            shoppingListRepository.addProduct(
                item,
                checkNotNull(shoppingList) { "impossible shopping list null error" }
            )
        }
    }

    /**
     * Turns a list item into the event parameters used by refresh.
     */
    class ProductFormatter : ShoppingListFormatter() {
        override suspend fun refreshProduct(
            list: ShoppingList?,
            currentPrice: Double?,
            product: ShoppingListProduct?
        ): Map<EventParam, String> {
            // Looks availability up again, by the product's SAP id or a fallback, rather than
            // reusing the view model's copy.
            val availability = getAvailability(getSapIdOrFallback(product))
            val subpromotionData = product?.promoProduct?.toSubpromotionData()
            val badge = buildBadge(
                subpromotionData,
                availability
            )
            // Parameters with a nullable text, such as the list name, unit or label, become empty
            // strings.
            return mapOf(
                EventParam.PriceParam.INSTANCE to formatQuantity(
                    availability,
                    product,
                    availability.supplyCurrentPrice,
                    badge,
                    subpromotionData?.subpromotionType
                ),
                EventParam.QuantityParam.INSTANCE to getQuantityText(product),
                EventParam.ShoppingListNameParam.INSTANCE to getListName(list).orEmpty(),
                EventParam.ProductIdParam.INSTANCE to getProductSapId(ProductRepository, product),
                EventParam.QuantityUnitParam.INSTANCE to getQuantityUnit(product).orEmpty(),
                EventParam.PriceDescriptionParam.INSTANCE to getPromotionBadgeText(badge),
                EventParam.BadgeTypeParam.INSTANCE to getSubpromotionLabel(product).orEmpty()
            )
        }
    }
}
