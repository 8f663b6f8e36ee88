package app.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.coupons2.ReviewRepository
import app.dialog.BaseViewModel
import livedata.EventLiveData
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.user.UserData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewViewModel : BaseViewModel() {

    private val mutableState = EventLiveData<UiState>()

    val state: LiveData<UiState> get() = mutableState

    /**
     * Runs on viewModelScope's main dispatcher, so each setValue after a withContext block happens
     * on the main thread, as LiveData requires.
     */
    fun submitReview(reviewContent: String) {
        viewModelScope.launch {
            // Any exception other than cancellation, including one from fetchUserData, sets the
            // Retry state.
            runCatching {
                val result = withContext(Dispatchers.IO) {
                    UserRepository.fetchUserData()
                }
                // Submitted is set for every fetch result, before the review is sent.
                mutableState.setValue(UiState.Retry.INSTANCE)
                when (result) {
                    is UserRepository.UserDataResult.Success -> saveReview(reviewContent, result.userData)
                    // Without user data the review cannot be sent
                    UserRepository.UserDataResult.NoData -> {
                        withContext(Dispatchers.IO) { ReviewRepository.ReviewResult.Failure }
                    }
                    else -> { }
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                mutableState.setValue(UiState.Retry.INSTANCE)
            }
        }
    }

    private suspend fun saveReview(reviewContent: String, userData: UserData) {
        withContext(Dispatchers.IO) {
            ReviewRepository.sendReview(reviewContent, userData)
        }
    }

    fun setState(newState: UiState) {
        mutableState.setValue(newState)
    }
}
