/*
 * Decides which page a wallet action opens and pushes it onto the navigator.
 */
package app.factoria2

import app.factoria.FactoriaQueries
import app.quadato.WalletQueries
import app.syvovik.WalletRequests
import com.fendedex.delikatesycentrum.models.point_campaign.POINT_CAMPAIGN_NEW_TYPE
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import deeplink.NavigatorAccess

fun isTypeTwo(campaign: QuadaTo): Boolean {
    return campaign.type == POINT_CAMPAIGN_NEW_TYPE
}

fun dispatchWalletAction(
    isPointCampiagnTypeTwo: Boolean,
    guidAction: String?,
    walletName: String,
    hasHistory: Boolean,
) {
    // The first matching branch wins. Type two with a blank guidAction opens the wallet. Type two
    // with a guidAction and history makes a WalletRequests page. Any type with a guidAction and no
    // history makes a FactoriaQueries page. Everything else opens the wallet.
    val action = when {
        isPointCampiagnTypeTwo && guidAction.isNullOrBlank() ->
            WalletQueries.getWallet(walletName)
        isPointCampiagnTypeTwo && !guidAction.isNullOrBlank() && hasHistory ->
            WalletRequests.create(walletName)
        !guidAction.isNullOrBlank() && !hasHistory ->
            FactoriaQueries.create(walletName)
        else -> WalletQueries.getWallet(walletName)
    }
    NavigatorAccess.get().addPage(action)
}
