package campaign

import app.factoria2.FactoriaModuleData
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.user.UserData

/**
 * Point campaigns (Factoria) as the view models see them; QuadaToRepository reads them from the
 * database and activates them through the backend.
 */
interface IQuadaToRepository {
    fun getCampaignByWalletName(walletId: String): QuadaTo?

    suspend fun addSpecialCouponToUser(coupon: String): Boolean

    fun getCampaignItems(): List<FactoriaModuleData>

    suspend fun getCampaignItemsForUser(user: UserData, userLoggedIn: Boolean, allCampaigns: Boolean): List<FactoriaModuleData>
}
