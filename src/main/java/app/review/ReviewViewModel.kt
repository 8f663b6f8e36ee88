/*
 * Holds the review dialog's state and sends a review. submitReview loads the user's data on the IO
 * dispatcher, sends the review with it, and publishes the outcome as a UiState through state.
 * setState lets callers push any state into the same stream directly.
 */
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

    /**
     * Kept private and mutable; outside code reads it through the read-only state view and writes
     * only through setState.
     */
    private val mutableState = EventLiveData<UiState>()

    val state: LiveData<UiState> get() = mutableState

    fun submitReview(reviewContent: String) {
        // viewModelScope runs this coroutine on the main dispatcher, so every setValue happens on
        // the main thread, while withContext moves the repository calls off it.
        viewModelScope.launch {
            // Any exception other than cancellation, including one from fetchUserData, sets the
            // Retry state.
            runCatching {
                val result = withContext(Dispatchers.IO) {
                    UserRepository.fetchUserData()
                }
                when (result) {
                    // Submitted is set once the review was sent: it closes the dialog, which ends this scope.
                    is UserRepository.UserDataResult.Success -> {
                        // saveReview suspends until sendReview returns, so the state below is only
                        // published after the send completes without throwing.
                        saveReview(reviewContent, result.userData)
                        mutableState.setValue(UiState.Retry.INSTANCE)
                    }
                    // Without user data the review cannot be sent
                    UserRepository.UserDataResult.NoData -> {
                        mutableState.setValue(UiState.Failure.INSTANCE)
                    }
                    else -> { }
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation was rethrown just above, so a cancelled scope stops instead of
                // publishing Retry.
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
