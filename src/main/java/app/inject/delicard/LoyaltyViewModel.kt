/*
 * Loads loyalty data in a coroutine scoped to the view model and exposes it through read-only
 * LiveData views over private mutable fields. The user data fetch runs first, and only when it
 * returns a result are the user id, the card details and the statistics set, in that order, with
 * the loading flag wrapping the whole sequence.
 */
package app.inject.delicard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import livedata.EventLiveData
import app.ui.dialogs.ErrorObject
import enums.Gender
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import kotlinx.coroutines.launch

/**
 * Loads the user's loyalty card details and savings statistics.
 */
class LoyaltyViewModel : BaseViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * The first value is the discount total from the repository and may be null; the second is
     * true only when the user's gender is Female.
     */
    private val _statistics = MutableLiveData<Pair<Double?, Boolean>>()
    val statistics: LiveData<Pair<Double?, Boolean>> get() = _statistics

    var userId: String? = null

    private val _loyaltyCard = MutableLiveData<CardDetails>()
    val loyaltyCard: LiveData<CardDetails> get() = _loyaltyCard

    private val _errorEvent = EventLiveData<ErrorObject>()
    val errorEvent: LiveData<ErrorObject> get() = _errorEvent

    fun  loadLoyaltyData() {
        viewModelScope.launch {
            _isLoading.value = true

            // A null fetch result stops the coroutine here: loading is turned off and an error is
            // emitted, while the card, the user id and the statistics keep their previous values.
            val (newUserId, userData) = UserRepository.fetchUserDataWithEtag() ?: run {
                _isLoading.value = false
                _errorEvent.value = ErrorObject.create(true)
                return@launch
            }

            userId = newUserId
            val card = userData?.loyaltyCard
            // A card is still published when the user data or its card is null, with both fields
            // set to null.
            _loyaltyCard.value = CardDetails(card?.cardNumber, card?.status)

            val discounts = UserRepository.fetchReceiptDiscounts()
            _statistics.value = Pair(discounts, userData?.gender == Gender.Female)

            _isLoading.value = false
        }
    }
}
