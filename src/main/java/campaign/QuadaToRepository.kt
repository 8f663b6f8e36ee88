/*
 * Turns active campaigns from the local DBFlow `QuadaTo` table into `FactoriaModuleData` items,
 * and calls the user REST service to add special coupons and check segment membership. Every
 * lookup starts from `baseCampaignQuery`, which keeps only campaigns whose date window contains
 * the current time. `queryCampaigns` then narrows by type and hides `isAlco` campaigns from
 * logged-out users. Campaigns with no `walletName` are dropped from item lists, and REST failures
 * are caught and read as false.
 */
package campaign

import app.factoria2.FactoriaModuleData
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.point_campaign.POINT_CAMPAIGN_NEW_TYPE
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo_Table
import com.fendedex.delikatesycentrum.models.user.UserData
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where

class QuadaToRepository : IQuadaToRepository {
    
    /**
     * Active means `startDate` strictly before now and `validityDate` at or after now; now is read
     * again on every call.
     */
    private fun baseCampaignQuery(): Where<QuadaTo> {
        val now = System.currentTimeMillis()
        return SQLite.select().from(QuadaTo::class.java)
            .where(QuadaTo_Table.startDate.lessThan(now))
            .and(QuadaTo_Table.validityDate.greaterThanOrEq(now))
    }
    
    /**
     * Example: logged out with `includeAllTypes` false gives only new-type rows with `isAlco`
     * false; logged in with `includeAllTypes` true gives every active row.
     */
    private fun queryCampaigns(userLoggedIn: Boolean, includeAllTypes: Boolean = false): List<QuadaTo> {
        var query = baseCampaignQuery()
        if (!includeAllTypes) {
            // 2 = new point campaign type
            query = query.and(QuadaTo_Table.type.eq(POINT_CAMPAIGN_NEW_TYPE))
        }
        val campaigns = if (!userLoggedIn) {
            query.and(QuadaTo_Table.isAlco.eq(false)).queryList()
        } else {
            query.queryList()
        }
        return campaigns
    }
    
    /**
     * Returns null when no active campaign has this `walletName`.
     */
    override fun getCampaignByWalletName(walletId: String): QuadaTo? {
        return baseCampaignQuery()
            .and(QuadaTo_Table.walletName.eq(walletId))
            .querySingle()
    }
    
    /**
     * A thrown error, a null response or an unsuccessful response all give false.
     */
    suspend override fun addSpecialCouponToUser(coupon: String): Boolean {
        return try {
            val res = Rest.getUserServiceRestKt().addSpecialCouponToUser(coupon)
            res?.isSuccessful == true
        } catch (e: Throwable) {
            false
        }
    }
    
    /**
     * Always queries as logged out, so `isAlco` campaigns never appear here; a null `walletName`
     * returns null from the lambda, and `filterNotNull` removes it.
     */
    override fun getCampaignItems(): List<FactoriaModuleData> {
        return queryCampaigns(false).map { camp ->
            FactoriaModuleData(
                title = camp.name ?: "",
                subtitle = camp.headline1 ?: "",
                image = camp.imgSmallPath,
                walletName = camp.walletName ?: return@map null,
                guidAction = camp.guidAction
            )
        }.filterNotNull()
    }
    
    /**
     * Campaigns are matched to wallets whose id equals `walletName`; only campaigns with a
     * matching wallet cause a REST call, one per campaign, in order.
     */
    suspend override fun getCampaignItemsForUser(user: UserData, userLoggedIn: Boolean, allCampaigns: Boolean): List<FactoriaModuleData> {
        val campaigns = if (allCampaigns) queryCampaigns(userLoggedIn, includeAllTypes = true) else queryCampaigns(userLoggedIn)
        val wallets = user.loyaltyCard?.wallets ?: emptyList()
        return campaigns.map { camp ->
            val wallet = wallets.firstOrNull { it.id == camp.walletName }
            if (wallet == null) {
                FactoriaModuleData(
                    title = camp.name ?: "",
                    subtitle = camp.headline1 ?: "",
                    image = camp.imgSmallPath,
                    walletName = camp.walletName ?: return@map null,
                    guidAction = camp.guidAction
                )
            } else {
                // A failed check counts as not in the segment; being in it switches the subtitle
                // to `appHeadlineText` and sets `hasHistory`.
                val segment = try {
                    Rest.getUserServiceRestKt().checkSpecialCouponToUser(camp.guidAction)
                } catch (e: Throwable) { null }
                val inSegment = segment?.customerBelongsToSegment == true
                FactoriaModuleData(
                    title = camp.name ?: "",
                    subtitle = if (inSegment) camp.appHeadlineText ?: "" else camp.headline1 ?: "",
                    image = camp.imgSmallPath,
                    walletName = wallet.id,
                    guidAction = camp.guidAction,
                    balance = wallet.balance,
                    maxBalance = camp.award?.amount?.toDouble(),
                    balanceUnitInCorrectForm = camp.getProgressPluralString(wallet.balance),
                    hasHistory = inSegment
                )
            }
        }.filterNotNull()
    }
    
    /**
     * Returns null with no active campaign, false when logged out without any network call,
     * otherwise the segment flag, with errors giving false.
     */
    suspend fun isCustomerInCampaignSegment(walletName: String): Boolean? {
        val camp = getCampaignByWalletName(walletName) ?: return null
        if (!User.isLoggedIn()) {
            return false
        }
        val result = try {
            Rest.getUserServiceRestKt().checkSpecialCouponToUser(camp.guidAction)
        } catch (e: Throwable) { null }
        return result?.customerBelongsToSegment == true
    }
}
