/*
 * Holds the state of an alcohol marketing consent screen: a checkbox value exposed read-only, an
 * enable flag, and a suspending save that fetches the user's ETag before setting the consent field
 * to true.
 */
package com.fendedex.delikatesycentrum.views.pages.factoria.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import campaign.IQuadaToRepository
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import javax.inject.Inject

class FactoriaAgreementsViewModel : ViewModel() {
    @Inject lateinit var userRepo: UserRepository
    @Inject lateinit var agreementRepository: IQuadaToRepository

    private val checkedState = MutableLiveData(false)
    val consentChecked: LiveData<Boolean> = checkedState

    val consentEnabled = MutableLiveData(false)

    fun toggleConsent() {
        // Flips true to false and false to true; a null value becomes false.
        checkedState.value = checkedState.value?.not() ?: false
    }

    suspend fun saveAlcoholConsent(): Boolean {
        // Takes the first element of the fetched pair as the ETag; a null fetch leads to an empty
        // string being passed to the update.
        val eTag = userRepo.fetchUserDataWithEtag()?.first
        return userRepo.updateUserData(
            hashMapOf(
                "AlcoholMarketingConsent" to true
            ),
            eTag ?: ""
        )
    }
}
