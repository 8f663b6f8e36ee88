/*
 * Looks up the campaign for a wallet and whether the customer is in its segment, then routes
 * through dispatchWalletAction.
 */
package app.factoria2

import campaign.QuadaToRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object QuadaToChecker {
    fun checkCampaign(walletName: String) {
        val repository = QuadaToRepository()
        MainScope().launch {
            // If either lookup returns null, the coroutine ends silently and no page is opened.
            val query = repository.getCampaignByWalletName(walletName) ?: return@launch
            val isCustomerHasHistory = repository.isCustomerInCampaignSegment(walletName) ?: return@launch
            dispatchWalletAction(isTypeTwo(query), query.guidAction, walletName, isCustomerHasHistory)
        }
    }
}
