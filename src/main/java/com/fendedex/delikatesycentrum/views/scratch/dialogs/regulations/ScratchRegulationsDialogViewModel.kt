/*
 * Checks whether the regulations are accepted by fetching the current draw on the IO dispatcher,
 * exposing loading and accepted results as read-only LiveData.
 */
package com.fendedex.delikatesycentrum.views.scratch.dialogs.regulations

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.dialog.BaseViewModel
import livedata.EventLiveData
import app.scratch2.ScratchRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScratchRegulationsDialogViewModel : BaseViewModel() {

    @Inject
    lateinit var repo: ScratchRepository

    private val _loadingState = EventLiveData<Boolean>()
    private val _acceptedState = EventLiveData<Boolean?>()

    val loadingState: LiveData<Boolean>
        get() = _loadingState

    val acceptedState: LiveData<Boolean?>
        get() = _acceptedState

    /**
     * postValue is used because the coroutine runs off the main thread; loading is set to true
     * before the fetch and to false after it, and the accepted value may be null.
     */
    fun checkRegulations() {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingState.postValue(true)
            _acceptedState.postValue(repo.fetchCurrentDraw())
            _loadingState.postValue(false)
        }
    }
}
