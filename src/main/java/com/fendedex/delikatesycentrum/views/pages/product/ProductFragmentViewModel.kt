/*
 * Looks up one product from saved navigation arguments and publishes it, together with the omnibus
 * price variant to show, through LiveData. loadProduct reads "promoId" and "productId" from the
 * SavedStateHandle. Without a usable promo id it asks the product repository directly. Otherwise
 * it searches the promo product view, using the stored promotion type, and falls back to the
 * repository when that finds nothing. omnibusRepo must be assigned before loadProduct takes the
 * promo path, because its state picks the omnibus type.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType
import app.coupons2.ListState
import app.coupons2.ShoppingListSource
import app.data.ProductRepository
import app.dialog.BaseViewModel

class ProductFragmentViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val product = MutableLiveData<Product?>(null)

    /**
     * Starts as NONE and only the promo branch of loadProduct assigns it, so a plain product load
     * leaves whatever value was there before.
     */
    val omnibusProductType = MutableLiveData(OmnibusProductType.NONE)

    /**
     * Read once at construction; a stored NONE is mapped to null, the same as a missing argument.
     */
    private val promotionType = savedStateHandle.get<PromotionType>("promotionType")?.takeIf { it != PromotionType.NONE }

    lateinit var omnibusRepo: ShoppingListSource

    private val productRepositoryLazy = lazy { ProductRepository }

    fun loadProduct() {
        // A zero id counts as absent, so promoId 0 takes the plain repository lookup exactly like
        // a missing one.
        val promoId = savedStateHandle.get<Long>("promoId")?.takeIf { it != 0L }
        val product = when (promoId) {
            // A missing productId is passed on as an empty string rather than null.
            null -> getProductRepository().findProductById(savedStateHandle.get<String>("productId").orEmpty())
            else -> {
                val foundProduct = ViewPromoProducts2InternalTable.getByTagPromoIdAndId(promotionType, promoId, savedStateHandle.get<String>("productId").orEmpty())
                // Worked cases for a found product that has an omnibus price and a kind other than
                // NONE: list state Empty gives the product's own kind, Failed gives NONE, Loading
                // gives ALL_CLOSURES. Any other product, including a null lookup, gives NONE. This
                // is set before product, so a product observer already sees the matching type.
                omnibusProductType.value = when {
                    foundProduct?.hasOmnibusPrice() == true && foundProduct.omnibusProductKind != OmnibusProductType.NONE -> {
                        when (omnibusRepo.state) {
                            is ListState.Empty -> foundProduct.omnibusProductKind
                            is ListState.Failed -> OmnibusProductType.NONE
                            is ListState.Loading -> OmnibusProductType.ALL_CLOSURES
                        }
                    }
                    else -> OmnibusProductType.NONE
                }

                // Fall back to the regular product when it is not part of the promotion
                foundProduct ?: getProductRepository().findProductById(savedStateHandle.get<String>("productId").orEmpty())
            }
        }

        // May publish null when neither the promo view nor the repository finds the id.
        this.product.value = product
    }

    private fun getProductRepository() = productRepositoryLazy.value
}
