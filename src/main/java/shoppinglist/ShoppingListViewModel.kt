/*
 * Builds the screen state for one shopping list. On start it loads the stored list or creates a
 * default one. It then merges a search-text channel, a selection flag and the current list into
 * one ShoppingListState flow. A null search shows the saved products sorted by selection and age,
 * a blank one shows a header and the recently added products, and any other text shows a free-text
 * entry followed by search results. Each computed state is stored in a field that
 * revalidateSavings reads, so savings and the omnibus product types are recomputed after it.
 * Subclasses supply the search, shop, product-type and omnibus providers.
 */
package shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics2.EventParam
import app.analytics2.EventParam.ProductCountParam
import app.analytics2.EventParam.ShoppingListNameParam
import app.core.AppConfig
import app.coupons2.ShoppingListSource
import app.data.ProductRepository
import app.dialog.BaseViewModel
import livedata.EventLiveData
import app.prefs.ShoppingListPreferences
import app.shop.ShopRepository
import app.state.ShoppingListRepository

import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.shopping.hasShoppingListProducts
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Subclasses must implement the four abstract providers. They are first called from coroutines and
 * from the cold combinedState flow, not during construction, since init only touches the
 * repository.
 */
abstract class ShoppingListViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    abstract fun getProductSearch(): ProductRepository

    abstract fun getShopInfoProvider(): ShopRepository

    /**
     * When true, filterAndSortProducts keeps only products whose databaseProduct is explicitly
     * unselected.
     */
    abstract fun isOmnibusClosureEnabled(): Boolean

    abstract fun getProductTypeProvider(): ShoppingListSource

    /**
     * Count requested from getProductSearch() for each non-blank search.
     */
    private val pageSize = 30

    /**
     * Number of recently added products requested for the blank-search view.
     */
    private val previewLimit = 10

    /**
     * May be null when the argument is missing; it is passed as-is to loadShoppingList and
     * getShoppingListName.
     */
    val listId: Int? = savedStateHandle["listId"]

    protected val shoppingListRepository: ShoppingListRepository by lazy { ShoppingListRepository }

    private val _listName = MutableLiveData<String>()
    val listName: LiveData<String> get() = _listName

    private val _savingsResult = MutableLiveData<ShoppingListSavingsItem>()
    val savingsResult: LiveData<ShoppingListSavingsItem> get() = _savingsResult

    // Last state produced by combinedState
    private var state: ShoppingListState? = null

    private val _omnibusClosureAvailableProductTypes = MutableLiveData<List<OmnibusProductType>>(emptyList())
    val omnibusClosureAvailableProductTypes: LiveData<List<OmnibusProductType>>
        get() = _omnibusClosureAvailableProductTypes

    private val _scannerPopupVisible = EventLiveData<Boolean>()
    val scannerPopupVisible: LiveData<Boolean> get() = _scannerPopupVisible


    // Search text; null shows the saved products, blank shows the recently added ones
    private val refreshChannel = Channel<String?>(Channel.CONFLATED)

    /**
     * Null until the init coroutine finishes; combinedState yields an empty SavedProductsState
     * while it is null.
     */
    val shoppingList2 = MutableStateFlow<ShoppingList?>(null)

    /**
     * Null also yields the empty state; once set, the Boolean is passed on as isSelecting to the
     * repository query and to HighlightedProductItem.
     */
    val productUpdates = MutableStateFlow<Boolean?>(null)

    /**
     * combine emits only after every source has emitted once. The StateFlows emit their current
     * value at once, but the channel emits only after renameList sends, so nothing comes out
     * before that first send.
     */
    val combinedState: Flow<ShoppingListState> = combine(
        refreshChannel.receiveAsFlow(),
        productUpdates,
        shoppingList2,
    ) { search, isSelecting, shoppingList ->

        if (shoppingList == null || isSelecting == null) {
            // This early return leaves state, savings and product types untouched.
            return@combine ShoppingListState.SavedProductsState(emptyList())
        }

        val result = when {
            // The null check must come before isBlank, which needs a non-null String.
            search == null -> filterAndSortProducts(isSelecting, shoppingList)
            search.isBlank() -> loadOmnibusItems()

            else -> loadSearchResults(search)
        }

        // Must be assigned before revalidateSavings, which gives non-empty savings only while this
        // is a SavedProductsState.
        state = result

        revalidateSavings()
        // Any non-null search passes true, which clears the types; only the saved-products view
        // loads them.
        refreshAvailableProductTypes(search != null)
        delay(10)

        return@combine result
    }


    init {
        // Load the stored list (or create a default one) and its name

        viewModelScope.launch {
            // A missing list is replaced by createDefaultList(), so shoppingList2 is non-null
            // afterwards unless that also returns null.
            shoppingList2.value = shoppingListRepository.loadShoppingList(listId) ?: shoppingListRepository.createDefaultList()
            _listName.value = shoppingList2.value?.name.orEmpty()
        }
    }


    private suspend fun loadSearchResults(search: String): ShoppingListState {
        val searchedItems: MutableList<ShoppingListItem> = mutableListOf()

        // The typed text becomes its own product with quantity 1.0 and is placed first, so the
        // result holds at least this entry even when the search finds nothing.
        val firstItem = ShoppingListProduct(null, null)
            .apply { this.name = search; this.quantity = 1.0 }
        // Add a text entry item first
        searchedItems.add(
            ShoppingListItem.ShoppingListEntry.ProductEntry(
                product = firstItem,
            ),
        )

        // Load search results
        searchedItems.addAll(
            getProductSearch().searchProducts(
                search = search,
                count = pageSize,
                includeAlcohol = UserUtils.doesUserHaveAlcoPermission(),
            ).let { products ->
                toProductEntries(ShoppingListRepository.mapProductsToItems(products))
            },
        )
        return ShoppingListState.OtherProductsState(searchedItems)
    }


    private suspend fun filterAndSortProducts(
        isSelecting: Boolean,
        shoppingList: ShoppingList,
    ): ShoppingListState {

        val products = shoppingListRepository.queryAvailableProducts(shoppingList, isSelecting)
        // The filter drops selected products and those with a null databaseProduct.
        val systemProducts = if (isOmnibusClosureEnabled()) products.filter { it.databaseProduct?.isSelected == false } else products

        // Krok 3: Ustalic kolejnosc sortowania
        val isSelectedComparator: Comparator<ShoppingProduct> = compareBy { it.databaseProduct?.isSelected }
        // Boolean? ordering puts null before false before true. Ties go newest creationDate first.
        // Example: A(false, day 2), B(true, day 3), C(false, day 5) sorts to C, A, B.
        val comparator: Comparator<ShoppingProduct> = isSelectedComparator.thenByDescending { it.databaseProduct?.creationDate }

        // Krok 4: Posortowac liste
        val sorted = systemProducts.sortedWith(comparator)

        // Krok 5: Utworzyc za pomoca tego listę ShoppingListItem.ProductItem
        val result = sorted.map {
            // Only products explicitly selected become plain items; unselected or null ones are
            // highlighted.
            if (it.databaseProduct?.isSelected == true) ShoppingListItem.ProductItem.PlainProductItem(it) else ShoppingListItem.ProductItem.HighlightedProductItem(it, isSelecting)
        }

        // Krok 6: Zwrocic SavedProductsState
        return ShoppingListState.SavedProductsState(result)
    }


    private suspend fun toProductEntries(
        products: List<ShoppingListProduct>,
    ): List<ShoppingListItem> = withContext(Dispatchers.Default) {
        // Maps one-to-one on Dispatchers.Default; order is kept.
        products.map { product ->
            ShoppingListItem.ShoppingListEntry.ProductEntry(
                product = product,
            )
        }
    }

    /**
     * The header is always added first, even when no products were found, with its flag set to
     * false.
     */
    private suspend fun loadOmnibusItems(): ShoppingListState {
        val omnibusItems: MutableList<ShoppingListItem> = mutableListOf()

        // Load omnibus items
        val listedProducts = shoppingListRepository.getLastAddedProducts(previewLimit).let { products ->
            toProductEntries(products)
        }

        // Add a header entry first
        omnibusItems.add(
            ShoppingListItem.ShoppingListEntry.HeaderEntry(
                listedProducts.isNotEmpty(),
            ),
        )

        omnibusItems.addAll(listedProducts)
        return ShoppingListState.DiscountedProductsState(omnibusItems)
    }

    public suspend fun getListSummary(): Map<EventParam, String> {
        val shoppingListName = shoppingListRepository.getShoppingListName(listId)
        val shoppingList = shoppingListRepository.loadShoppingList(listId)?.shoppingListProducts
        // If no list is stored, the count is the text "null", since toString is called on a null
        // Int?.
        val shoppingListSize = shoppingList?.size.toString()

        return mapOf(
            ShoppingListNameParam.INSTANCE to (shoppingListName ?: ""),
            ProductCountParam.INSTANCE to shoppingListSize,
        )
    }

    suspend fun refreshAvailableProductTypes(
        isListEmpty: Boolean = false,
    ) {
        // The false branch loads asynchronously and returns at once; the true branch clears the
        // list synchronously.
        if (isListEmpty == false) {
            viewModelScope.launch {
                // Without a current list, the types are reset to empty.
                _omnibusClosureAvailableProductTypes.value = shoppingList2.value?.let { getProductTypeProvider().saveList(it) } ?: emptyList()
            }
        } else {
            _omnibusClosureAvailableProductTypes.value = emptyList()
        }
    }

    fun showScannerPopupTemporarily() {
        // The shared flag is cleared before showing, so the popup appears at most once until
        // something sets it again.
        if (AppConfig.SharedValues.SHOW_SCANNER_POPUP.get()) {
            AppConfig.SharedValues.SHOW_SCANNER_POPUP.set(false)
            viewModelScope.launch {
                delay(10)
                _scannerPopupVisible.value = true
                // The popup stays visible for 3000 ms, then is hidden.
                delay(3000)
                _scannerPopupVisible.value = false
            }
        }
    }

    fun trackSelectedProducts() {
        viewModelScope.launch {
            val list = shoppingList2.value ?: return@launch
            val products = shoppingListRepository.queryAvailableProducts(list, false)
            // Products with a null databaseProduct don't count as unselected.
            if (products.any { it.databaseProduct?.isSelected == false }) {
                ShoppingListPreferences.save(list)
            }
        }
    }

    suspend fun revalidateSavings(skip: Boolean = false) {
        // Without a loaded list, savingsResult keeps its previous value.
        val shoppingList = shoppingList2.value ?: return
        val isProductSelected = shoppingList.hasShoppingListProducts()
        val isShoppingListEnabled = state is ShoppingListState.SavedProductsState

        // The skip flag or any view other than saved products gives an empty savings item, without
        // contacting the shop provider.
        if (skip || !isShoppingListEnabled) {
            _savingsResult.value = ShoppingListSavingsItem(false, null)
        } else {
            // The shop is fetched first and then formatted by the same provider. The flag comes
            // from hasShoppingListProducts, not from the selection state.
            val shop = getShopInfoProvider().fetchShops()
            _savingsResult.value = ShoppingListSavingsItem(
                isProductSelected,
                getShopInfoProvider().formatShop(shop),
            )
        }
    }

    fun updateProduct(product: ShoppingListProduct) {
        viewModelScope.launch {
            val list = shoppingList2.value ?: return@launch
            // Only persists the product; unlike setProductSelection, savings and product types are
            // not recomputed here.
            shoppingListRepository.addProduct(product, list)
        }
    }

    fun renameList(name: String?) {
        viewModelScope.launch {
            // The channel is conflated, so fast sends collapse to the latest value; this value
            // becomes the search driving combinedState.
            refreshChannel.send(name)
        }
    }

    fun setProductSelection(product: ShoppingListProduct) {
        viewModelScope.launch {
            val list = shoppingList2.value ?: return@launch
            shoppingListRepository.addProduct(product, list)
            // Savings and types are recomputed only after addProduct completes. The default
            // argument makes the types load rather than clear.
            revalidateSavings()
            refreshAvailableProductTypes()
        }
    }

    fun saveProduct(product: ShoppingListProduct) {
        viewModelScope.launch {
            // Calls ShoppingListRepository.deleteProduct on the product; shoppingList2 itself is
            // not updated here.
            ShoppingListRepository.deleteProduct(product)
        }
    }

    fun refreshAll() {
        viewModelScope.launch {
            // Clears the source used by the blank-search view, which is read through
            // getLastAddedProducts.
            ShoppingListRepository.clearLastAddedProducts()
        }
    }

    fun loadListName() {
        viewModelScope.launch {
            val name = shoppingListRepository.getShoppingListName(listId)
            // A null name keeps the previously shown name.
            if (name != null) {
                _listName.value = name
            }
        }
    }

    companion object
}
