/*
 * Loads campaign items from a repository inside the view model scope and publishes them through
 * read-only LiveData. The repository must be assigned before loadUserData is called.
 */
package com.fendedex.delikatesycentrum.views.modules.factoria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.user.UserData
import campaign.IQuadaToRepository
import app.factoria2.FactoriaModuleData
import kotlinx.coroutines.launch

class FactoriaModuleViewModel : ViewModel() {
    val liveData: LiveData<List<FactoriaModuleData>>
        get() = mutableLiveData

    private val mutableLiveData = MutableLiveData<List<FactoriaModuleData>>()
    lateinit var quadaToRepository: IQuadaToRepository
    fun loadUserData(userData: UserData?) {
        // Each call starts a new coroutine, which is cancelled when the view model is cleared. If
        // calls overlap, the last one to assign the value wins.
        viewModelScope.launch {
            // Campaigns are loaded for the user only when logged in and user data is available
            mutableLiveData.value = if (User.isLoggedIn() && userData != null) {
                quadaToRepository.getCampaignItemsForUser(userData, true, false)
            } else {
                quadaToRepository.getCampaignItems()
            }
        }
    }
}
