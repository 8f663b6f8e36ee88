package navigation

import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel

/**
 * Navigation out of the meat encyclopedia (app catcher) screens; PrisaLioNavigator routes it
 * through the app's navigator.
 */
interface AppCatcherNavigation {
    fun showOffer(prisaLioOffer: PrisaLioModel)
    fun openRegulations()
    fun openPointsCampaign()
    fun goBack()
    fun openMain()
    fun openLandingPage()
    fun openBulletin()
    fun openLogin()
}
