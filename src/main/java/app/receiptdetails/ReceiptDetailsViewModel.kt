/*
 * Loads one receipt and publishes the screen as LiveData states. loadReceipt emits LoadingState,
 * waits, then fetches the receipt and its shop. It ends with ErrorState or with a ContentState
 * whose rows feed ReceiptDetailsAdapter. The receipt id and the lottery-logo flag are read once
 * from the saved state when the view model is created.
 */
package app.receiptdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.charts.ReceiptSurveyRepository
import app.charts.ReceiptSurveyRepository.ReceiptResult
import app.dialog.BaseViewModel
import app.prefs.ShopPermissions
import app.shop.ShopRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReceiptDetailsViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val state = MutableLiveData<ReceiptDetailsState>()

    /**
     * A missing id becomes an empty string, and that string is still passed to fetchReceipt.
     */
    private val receiptId =
        savedStateHandle.get<String>("receiptId").orEmpty()
    /**
     * Only a stored true enables the logo; an absent or false value gives false.
     */
    private val showLotteryLogo =
        savedStateHandle.get<Boolean>("showLotteryLogo") == true
    private val shopRepository by lazy { ShopRepository.getInstance() }

    fun loadReceipt() {
        viewModelScope.launch {
            state.value = ReceiptDetailsState.LoadingState

            // The 250 ms pause keeps the progress row on screen before the fetch starts.
            delay(250)

            when (val result = ReceiptSurveyRepository.fetchReceipt(receiptId)) {
                is ReceiptResult.Error -> {
                    state.value = ReceiptDetailsState.ErrorState
                }

                is ReceiptResult.Success -> {
                    // A Found result without a receipt returns early and shows ErrorState in
                    // place of LoadingState.
                    val receipt = result.receipt ?: run {
                        state.value = ReceiptDetailsState.ErrorState
                        return@launch
                    }
                    val shop = shopRepository.fetchShop(receipt.store)

                    // Row order is shop and spacing (only when the shop was found), then savings,
                    // spacing, header, and one Position per receipt position. For example, a found
                    // shop with two positions gives seven rows, and no shop with two positions
                    // gives five. Null positions add no Position rows.
                    val items = buildList<ReceiptDetailsItem> {
                        if (shop != null) {
                            add(ReceiptDetailsItem.ReceiptShop(shop, ShopPermissions.isAllowed(shop)))
                            add(ReceiptDetailsItem.SpacingItem)
                        }

                        add(ReceiptDetailsItem.ReceiptSavings(receipt))
                        add(ReceiptDetailsItem.SpacingItem)
                        add(ReceiptDetailsItem.HeaderItem)

                        addAll(receipt.receiptPositions.orEmpty()
                            .map { ReceiptDetailsItem.Position(it) })
                    }

                    state.value = ReceiptDetailsState.ContentState(items, receipt.dateTime)
                }
            }
        }
    }

    fun isShowLotteryLogo(): Boolean {
        return showLotteryLogo
    }

    fun getState(): LiveData<ReceiptDetailsState> {
        return state
    }
}
