/*
 * Backs a screen for one shopping-list product. It reads productId and showAvailability from saved
 * state, loads the product once on creation and publishes it through read-only LiveData. Adding to
 * the list depends on that load having finished first.
 */
package app.shopping2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.state.ShoppingListRepository
import kotlinx.coroutines.launch
import shoppinglist.ShoppingProduct

class ShoppingListProductViewModel(savedState: SavedStateHandle) : BaseViewModel() {

    /**
     * Falls back to -1 when the saved state has no productId, and -1 is still passed to the
     * lookup.
     */
    private val productId = savedState.get<Int>("productId") ?: -1
    val showAvailability = savedState.get<Boolean>("showAvailability") ?: false

    private val mutableProductInfoLiveData = MutableLiveData<ShoppingProduct>()

    private val repository by lazy { ShoppingListRepository }

    val productInfoLiveData: LiveData<ShoppingProduct>
        get() = mutableProductInfoLiveData

    init {
        viewModelScope.launch {
            val foundProduct = repository.getFirstAvailableProduct(productId)
            mutableProductInfoLiveData.value = foundProduct
        }
    }

    fun addProductToShoppingList() {
        viewModelScope.launch {

            // Does nothing if the init load has not yet set a product or the product has no
            // database record.
            val shoppingProduct = mutableProductInfoLiveData.value ?: return@launch
            val databaseProduct = shoppingProduct.databaseProduct ?: return@launch
            val shoppingList = databaseProduct.shoppingList

            repository.addProduct(databaseProduct, shoppingList)
        }
    }

}
