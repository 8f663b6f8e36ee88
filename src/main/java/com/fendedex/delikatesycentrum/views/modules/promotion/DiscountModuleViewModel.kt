/*
 * Loads promoted products for one promotion type away from the main thread and publishes the list
 * through the read-only promotions LiveData. Callers trigger loadPromotions, and observers of
 * promotions receive each resulting list.
 */
package com.fendedex.delikatesycentrum.views.modules.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.PromoProductRepository
import app.dialog.BaseViewModel
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscountModuleViewModel : BaseViewModel() {

    private val mutablePromotions = MutableLiveData<List<Any>>()
    val promotions: LiveData<List<Any>> = mutablePromotions

    private val repository by lazy { PromoProductRepository }

    fun loadPromotions(promotionType: PromotionType) {
        viewModelScope.launch {
            // The repository query runs on the IO dispatcher, and the result comes back to
            // viewModelScope's main-thread context, where setting value is allowed.
            val list = withContext(Dispatchers.IO) {
                when (promotionType) {
                    PromotionType.BULLETIN -> repository.getBulletinProducts()
                    // ANY produces an empty list without querying the repository.
                    PromotionType.ANY -> listOf()
                    // Alcohol promotions are only shown after the user has given consent
                    PromotionType.ALCOHOL -> when {
                        User.USER_ALCOHOL_CONSENT.get() -> repository.getPromotedProducts(promotionType, 6)
                        else -> listOf()
                    }
                    else -> repository.getPromotedProducts(promotionType, 6)
                }
            }

            // Each call replaces the whole list, so with overlapping calls the query that finishes
            // last wins.
            mutablePromotions.value = list
        }
    }

    companion object
}
