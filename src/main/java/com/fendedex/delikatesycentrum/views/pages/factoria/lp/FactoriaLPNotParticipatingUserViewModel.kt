package com.fendedex.delikatesycentrum.views.pages.factoria.lp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import campaign.IQuadaToRepository
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import javax.inject.Inject

class FactoriaLPNotParticipatingUserViewModel : ViewModel() {

    @Inject
    lateinit var userRepo: UserRepository
    @Inject
    lateinit var quadaToRepository: IQuadaToRepository

    private val mutableCampaign = MutableLiveData<QuadaTo>()
    val campaign: MutableLiveData<QuadaTo> = mutableCampaign
    val dialogVisible = MutableLiveData(false)
    val campaignStartDate: Long
        get() = campaign.value?.startDate ?: 0L
    val campaignValidityDate: Long
        get() = campaign.value?.validityDate ?: 0L

    /**
     * A null result from findCampaign leaves the previously loaded campaign in place.
     */
    fun loadCampaign(walletId: String) {
        quadaToRepository.getCampaignByWalletName(walletId)?.let { campaign ->
            mutableCampaign.value = campaign
        }
    }

    // True when the campaign is an alcohol one and the user has explicitly refused alcohol marketing
    private suspend fun hasAlcoholMarketingConsent() : Boolean {
        return if (campaign.value?.isAlco == true) {
            // If fetching the user returns null, this yields false, so only an explicit false
            // consent blocks the action.
            val user = userRepo.fetchUserDataWithEtag()?.second
            user?.alcoholMarketingConsent == false
        } else {
            false
        }
    }

    /**
     * Checks run in order: login, then alcohol consent, then activation. With no campaign loaded
     * or no guidAction, the result is StateFourth (activation failed) and no activation call is made.
     */
    suspend fun processCampaignAction() : FactoriaLpState {
        if (!User.isLoggedIn()) {
            return FactoriaLpState.StateFirst.instance
        }
        if (hasAlcoholMarketingConsent()) {
            return FactoriaLpState.StateSecond.instance
        }
        return campaign.value?.guidAction?.let { campaignAction ->
            if (quadaToRepository.addSpecialCouponToUser(campaignAction)) {
                FactoriaLpState.StateThird.instance
            } else {
                FactoriaLpState.StateFourth.instance
            }
        } ?: FactoriaLpState.StateFourth.instance
    }
}
