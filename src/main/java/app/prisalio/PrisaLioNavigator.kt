/*
 * Turns navigation requests from the PrisaLio screens into NavigatorAccess calls. Each method
 * builds a destination and passes it to navigateTo, or pops for back. The injected manager
 * supplies the regulations URL, the landing page and the promotion type used to build the web and
 * filtering destinations.
 */
package app.prisalio

import app.core.AppNavDirections
import app.products.ui.FilteringScreenFactory
import banner.webview.BannerRequests
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import deeplink.NavigatorAccess
import home.HomeScreens
import navigation.AppCatcherNavigation

class PrisaLioNavigator(private val meatEncyclopediaManager: IPrisaLioManager) :
    AppCatcherNavigation {
    override fun showOffer(prisaLioOffer: PrisaLioModel) {
        NavigatorAccess.get().navigateTo(CouponMapper.toCoupon(prisaLioOffer))
    }

    override fun openRegulations() {
        val url = meatEncyclopediaManager.provideUrlRegulations()
        // A blank regulations URL opens nothing, so the call is silently ignored.
        if (url.isBlank()) return
        NavigatorAccess.get().navigateTo(BannerRequests.Companion.create(url, null, false, true))
    }

    override fun openPointsCampaign() {
        val filter = Filtering()
        // The promotion type becomes the filter's points-campaign wallet id, so the product list
        // opens filtered by it.
        filter.pointsCampaignWalletId = meatEncyclopediaManager.providePromotionType()
        NavigatorAccess.get().navigateTo(FilteringScreenFactory.createFilteringScreen(filter))
    }

    override fun goBack() {
        NavigatorAccess.get().pop()
    }

    override fun openMain() {
        NavigatorAccess.get().navigateTo(HomeScreens.mainScreen())
    }

    override fun openLandingPage() {
        // Unlike openRegulations, the landing page URL is passed on without a blank check.
        NavigatorAccess.get().navigateTo(BannerRequests.Companion.create(meatEncyclopediaManager.provideLandingPage(), null, false, true))
    }

    override fun openBulletin() {
        NavigatorAccess.get().navigateTo(AppNavDirections.toBulletinFragment())
    }

    override fun openLogin() {
        NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
    }
}
