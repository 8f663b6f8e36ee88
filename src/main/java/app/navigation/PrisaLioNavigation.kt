package app.navigation

import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel

/**
 * Navigation out of the meat encyclopedia (app catcher) screens; PrisaLioNavigator routes it
 * through the app's navigator.
 */
interface PrisaLioNavigation {
    fun showOffer(prisaLioOffer: PrisaLioModel)
    fun openRegulations()
    fun openPointsCampaign()
    fun goBack()
    fun openMain()
    fun openLandingPage()
}
