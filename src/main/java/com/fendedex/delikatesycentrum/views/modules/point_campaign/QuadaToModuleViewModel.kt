/*
 * A view model that loads the user's point-campaign data off the main thread and publishes it as
 * LiveData. loadCampaigns builds the list through the repository on the IO dispatcher. It checks
 * segment membership only for campaigns with a non-blank guidAction, then switches to Main to set
 * inSegment on those entries and publish the list. repository is lateinit and must be assigned
 * before loadCampaigns runs.
 */
package com.fendedex.delikatesycentrum.views.modules.point_campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.models.user.UserData
import app.dialog.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.EventLiveData
import app.points.QuadaToRepository

class QuadaToModuleViewModel : BaseViewModel() {
    lateinit var repository: QuadaToRepository
    /**
     * Exposed to callers only as read-only LiveData through getCampaigns.
     */
    private val campaigns = EventLiveData<List<QuadaToUserData>>()

    fun getCampaigns(): LiveData<List<QuadaToUserData>> = campaigns

    fun loadCampaigns(userData: UserData?) {
        viewModelScope.launch(Dispatchers.IO) {
            val userQuadaToData = repository.buildQuadaToUserData(userData)

            // Walidacja segmentów tylko dla kampanii z `guidAction`
            val walletStatusMap = userQuadaToData
                .filter { !it.quadaTo.guidAction.isNullOrBlank() }
                .associate {
                    // Keyed by walletName. If two campaigns share a wallet name, the last result
                    // wins for both: results false then true for wallet "w" leave "w" mapped to
                    // true.
                    it.quadaTo.walletName to repository.isInSpecialCouponSegment(it.quadaTo)
                }

            withContext(Dispatchers.Main) {
                val updatedUserData = if (walletStatusMap.isEmpty()) {
                    userQuadaToData // No validation needed if the map is empty
                } else {
                    userQuadaToData.map {
                        if (!it.quadaTo.guidAction.isNullOrBlank()) {
                            // Falls back to false when the wallet name has no entry in the map.
                            it.copy(inSegment = walletStatusMap[it.quadaTo.walletName] ?: false)
                        } else {
                            it // Keep campaigns without `guidAction` unchanged
                        }
                    }
                }

                // Assigned on Main, because LiveData.setValue must be called from the main thread.
                campaigns.value = updatedUserData
            }
        }
    }

}
