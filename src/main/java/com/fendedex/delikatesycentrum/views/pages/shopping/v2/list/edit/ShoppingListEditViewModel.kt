/*
 * Backs the shopping-list edit or create screen: it feeds injected repositories to the inherited
 * ShoppingListViewModel hooks, builds analytics parameter maps for list products and renames the
 * current list. calculatePrice looks up a product's availability, then passes list, price and
 * product to an anonymous formatter whose refreshProduct builds the map.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.EventParam
import app.coupons2.ShoppingListSource
import app.data.ProductAvailabilityFinder
import app.data.ProductRepository
import app.data.PromoProductRepository
import app.product.info.SubpromotionBadge
import app.product.info.buildBadge
import app.product.info.toSubpromotionData
import app.shop.ShopRepository
import analytics.events.ShoppingListFormatter
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import shoppinglist.ShoppingListViewModel

@HiltViewModel
class ShoppingListEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ShoppingListViewModel(savedStateHandle) {

    /**
     * Filled by field injection after construction, so using it from the constructor or an
     * initializer throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var productRepo: ProductRepository

    @Inject
    lateinit var omnibusRepository: ShoppingListSource

    private val availabilityService: ProductAvailabilityFinder by lazy { ProductAvailabilityFinder }

    val pricingService: PromoProductRepository by lazy { PromoProductRepository }

    private val priceCalculator = object : ShoppingListFormatter() {

        override suspend fun refreshProduct(
            list: ShoppingList?,
            shopId: Double?,
            product: ShoppingListProduct?
        ): Map<EventParam, String> {
            // getSapIdOrFallback picks the id to look up, and the resulting availability feeds
            // both the badge and the price text.
            val availabilityInfo = getAvailability(getSapIdOrFallback(product))
            val dbPromoProduct = product?.promoProduct
            // data stays null when the product or its promoProduct is null, and buildBadge then
            // receives null.
            val data = dbPromoProduct?.toSubpromotionData()
            val subpromotion: SubpromotionBadge? =
                buildBadge(data, availabilityInfo)
            // The map type is Map<EventParam, String>, so the nullable helpers (list name, unit,
            // label) fall back to empty strings instead of null.
            return mapOf(
                EventParam.PriceParam.INSTANCE to formatQuantity(
                    availabilityInfo,
                    product,
                    availabilityInfo.supplyCurrentPrice,
                    subpromotion,
                    data?.subpromotionType
                ),
                EventParam.QuantityParam.INSTANCE to getQuantityText(product),
                EventParam.ShoppingListNameParam.INSTANCE to (getListName(list) ?: ""),
                EventParam.ProductIdParam.INSTANCE to getProductSapId(ProductRepository, product),
                EventParam.QuantityUnitParam.INSTANCE to (getQuantityUnit(product) ?: ""),
                EventParam.PriceDescriptionParam.INSTANCE to getPromotionBadgeText(subpromotion),
                EventParam.BadgeTypeParam.INSTANCE to (getSubpromotionLabel(product) ?: "")
            )
        }
    }

    /**
     * Read once at construction from the editMode key; a missing entry means Edit, and getMode
     * always returns this value.
     */
    private val mode: ShoppingListEditMode =
        savedStateHandle.get<ShoppingListEditMode>("editMode")
            ?: ShoppingListEditMode.Edit

    override fun isOmnibusClosureEnabled(): Boolean = true

    override fun getProductTypeProvider(): ShoppingListSource {
        return omnibusRepository
    }

    override fun getProductSearch(): ProductRepository {
        return productRepo
    }

    override fun getShopInfoProvider(): ShopRepository {
        return shopRepository
    }

    /**
     * Looks up the product by its sapId and passes that entry's supplyCurrentPrice as the shopId
     * argument, which is null when the product or the lookup result is null. Returns the
     * formatter's parameter map.
     */
    internal suspend fun calculatePrice(
        shoppingList: ShoppingList,
        shoppingListProduct: ShoppingListProduct)=
        priceCalculator.refreshProduct(
            shoppingList,
            availabilityService.findByProductId(shoppingListProduct.product?.sapId)?.supplyCurrentPrice,
            shoppingListProduct)

    fun saveName(name: String) {
        // Runs in viewModelScope, so the rename is cancelled if the view model is cleared first;
        // with no current list it does nothing.
        viewModelScope.launch {
            var list = shoppingList2.value ?: return@launch
            shoppingListRepository.renameShoppingList(name, list)
        }
    }

    fun getMode(): ShoppingListEditMode = mode

}
