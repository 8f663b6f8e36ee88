/*
 * Turns a deeplink, given as an Intent or a raw string, into a screen change in the app.
 * handleIntent and handleDeeplinkString extract a Uri and require a non-empty destination query
 * parameter before calling routeDeeplink. routeDeeplink logs the link through the injected
 * EventLogger, then branches on destination, reading destination_id and destination_title as
 * arguments. Most branches push a page through NavigatorAccess, two navigate the main
 * NavController, and some show a toast or dialog when the target is missing or not allowed.
 * isDeeplinkIntent lets callers test an Intent before handing it over.
 */
package deeplink

import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import promo.bulletin.BulletinQueries
import app.bulletin.BulletinRequests
import app.bulletin.RepositoryHolder
import app.obtadex.FragmentModule
import app.factoria2.QuadaToChecker
import app.hilt.magazines.PageSizing
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe
import com.fendedex.delikatesycentrum.models.database.recipes.Recipe_Table
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionType
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeQueryRoutes
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipeRoutes
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingTab
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import com.inverce.mod.core.IM
import com.inverce.mod.core.Log
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.events.Event
import app.coupons.CouponPageFactory
import app.inject.delicard.DelicardRepositoryHolder
import app.desktop.SeasonalModuleListener
import app.desktop.PlatformFlowFactory
import infodialog.InfoDialogFragment
import com.raizlabs.android.dbflow.sql.language.SQLite
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import banner.webview.BannerRequests
import home.HomeScreens
import app.offers.ServiceHolder
import app.data.ProductRepository
import app.products.ui.BannerScreenFactory
import app.products.ui.FilteringScreenFactory
import app.products.ui.ProductScreenFactory
import profile.ProfileDestination
import app.injection.ServiceLocator
import androidx.navigation.Navigation
import androidx.navigation.NavController
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import app.receipts.ShoppingFragments
import scratch2.ScratchConfig
import app.shop.ShopRepository
import app.views.ToastType
import app.views.TopToast

class DeeplinkNavigation(
    private val context: Context,
    private var melvarelAnalytics: EventLogger
) {

    /**
     * Dispatches one deeplink Uri to its screen. A destination that matches no branch, including
     * the empty string, is still tracked but opens nothing. res is used for the missing-product
     * toast and is passed on to the bulletin-pw handler; scope only decides where tracking runs.
     */
    private fun routeDeeplink(res: Resources?, uri: Uri, scope: CoroutineScope?) {
        // The NavController is looked up on the given context when that is a MainActivity,
        // otherwise on the activity IM reports as current. Anywhere else it stays null, so the
        // shopping_list and shops branches then do nothing.
        val mainNavController: NavController? = if (context is MainActivity) {
            Navigation.findNavController(context as Activity, R.id.activity_main_fragment_container)
        } else {
            val current = IM.activity()
            if (current is MainActivity) {
                Navigation.findNavController(current, R.id.activity_main_fragment_container)
            } else {
                null
            }
        }

        // A missing destination becomes the empty string, which matches no branch. destination_id
        // and destination_title stay nullable, and each branch decides how to treat null.
        val destination = uri.getQueryParameter("destination") ?: ""
        val destinationId = uri.getQueryParameter("destination_id")
        val destinationTitle = uri.getQueryParameter("destination_title")
        // With a scope, the analytics call runs on the IO dispatcher and may finish after
        // navigation has started. Without one, it runs synchronously before any routing.
        if (scope != null) {
            scope.launch(Dispatchers.IO) {
                trackDeeplink(uri)
            }
        } else {
            trackDeeplink(uri)
        }

        when (destination) {
            "shopping_list", "shopping_list-pw" -> {
                // Both the plain and the -pw variants open the Lists tab with the weekly period
                // selected.
                mainNavController?.navigate(AppNavDirections.toShoppingFragment(ShoppingTab.Lists, ChartPeriodTab.Weekly))
            }

            "desktop" -> NavigatorAccess.get().addPage(PlatformFlowFactory.instance.createFlow(false, false))

            "appvent_v2_dashboard" -> {
                // When the desktop is already on screen, the UI thread waits two seconds and then
                // asks the seasonal module to scroll into view. Otherwise a desktop flow is pushed
                // with its second flag set to true, unlike the plain desktop branch, which passes
                // false for both flags.
                if (NavigatorAccess.get().currentFragment is DesktopFragment) {
                    IM.onUi().schedule({
                        Event
                            .Bus
                            .post(SeasonalModuleListener::class.java)
                            .scrollToSeasonalModule(null) {}
                    }, 2, TimeUnit.SECONDS)
                } else {
                    NavigatorAccess.get().addPage(PlatformFlowFactory.instance.createFlow(false, true))
                }
            }

            "my_delicard" -> if (User.isLoggedIn()) {
                // Reached only when User.isLoggedIn() is true; a logged-out user gets neither a
                // page nor a message, and the same holds for my_profile.
                NavigatorAccess.get().addPage(DelicardRepositoryHolder.provider.getRepository())
            }

            "my_profile" -> if (User.isLoggedIn()) {
                NavigatorAccess.get().addPage(ProfileDestination)
            }

            "login", "register" -> {
                NavigatorAccess.get().addPage(HomeScreens.toLogin())
            }

            "regulation" -> NavigatorAccess.get()
                .addPage(app.legal.ServiceLocator.instance.routerInstance)

            "landing_page-pw" -> if (Conditions.notNullOrEmpty(
                    destinationId
                )
            ) {
                // This branch opens only with a non-null, non-empty id.
                // point_campaign_landing_page below passes destinationId and destinationTitle on
                // without that check.
                NavigatorAccess.get().addPage(
                    BannerRequests.Companion.create(destinationId, null, false, true)
                )
            }

            "point_campaign_landing_page" -> {
                NavigatorAccess.get().addPage(
                    BannerRequests.Companion.create(destinationId, destinationTitle, false, true)
                )
            }

            "point_campaign_all" -> NavigatorAccess.get().addPage(FragmentModule.companion.settingsProvider)

            "product_list" -> NavigatorAccess.get().addPage(
                BannerScreenFactory.createBannerScreen(
                    destinationId ?: "", BannerPromotionType.PRODUCTS_ID_LIST
                )
            )

            "promotion" -> NavigatorAccess.get().addPage(
                BannerScreenFactory.createBannerScreen(
                    destinationId ?: "", BannerPromotionType.ID_LIST
                )
            )

            "product" -> {
                // A found product opens with its promotion data only when it is a
                // ViewPromoProducts2InternalTable. Any other product opens with promo id -1 and
                // PromotionType.NONE. A null result shows a 2500 ms error toast instead.
                val product = ProductRepository.findProductById(destinationId)
                if (product != null) {
                    val table = product as? ViewPromoProducts2InternalTable
                    NavigatorAccess.get().addPage(
                        ProductScreenFactory.createProductScreen(
                            product.productId,
                            table?.promoId ?: -1L,
                            table?.promotionType ?: PromotionType.NONE,
                            true,
                            BottomBarElements.None
                        )
                    )
                } else {
                    TopToast.showResource(res, R.string.no_product_available, ToastType.ERROR.id, 2500L)
                }
            }

            "recipe" -> {
                // id stays -1 when destination_id is null or not numeric, for example "12a", since
                // both the !! and toInt failures are caught. The count below then looks up
                // recipeId -1.
                var id = -1
                try {
                    id = destinationId!!.toInt()
                } catch (e: Exception) {
                    Log.e("DeeplinkNavigation", e.message)
                }
                // Counts local Recipe rows with this recipeId, so a link to a recipe not stored in
                // the database opens nothing.
                val count = SQLite.selectCountOf().from(
                    Recipe::class.java
                ).where(Recipe_Table.recipeId.eq(id)).count()
                if (count > 0) {
                    NavigatorAccess.get().addPage(RecipeRoutes.instance.recipeRoute(id))
                }
            }

            "recipes-pw" -> openRecipes(destinationId)
            "recipe_list" -> openRecipes(destinationId)
            "user_offers-pw" -> NavigatorAccess.get()
                .addPage(ServiceHolder.Companion.getService())

            "bulletin" -> {
                // destination_id is a comma-separated list: "3,7" gives [3, 7]. Any non-numeric
                // part, as in "3,x", makes the whole list empty through the catch.
                var bulletinIds: List<Int>
                try {
                    val bulletinIdsTemp = Arrays.asList(
                        *TextUtils.split(destinationId, ",")
                    )
                    bulletinIds = bulletinIdsTemp.map { s -> s.toInt() }
                } catch (e: Exception) {
                    Log.e("DeeplinkNavigation", e.message)
                    bulletinIds = ArrayList()
                }

                // The current shop is read here but consulted only after a local bulletin has been
                // found.
                val shop = ShopRepository.companion.repository.currentShop
                // A null result means no stored bulletin matches the ids, and the not-available
                // dialog is shown.
                val localBulletin = Bulletin.getBulletinForIdsList(bulletinIds)
                if (localBulletin == null) {
                    InfoDialogFragment.showMessage(R.string.bulletin_not_available_in_your_shop)
                } else {
                    // True when the bulletin's type is among the types returned by
                    // BulletinQueries.getBulletinTypes().
                    val isImageAllowed = BulletinQueries.getBulletinTypes()
                        .contains(localBulletin.bulletinType)
                    // A shop with at least one non-empty type may open the bulletin as well
                    var noLocalType = true
                    // noLocalType stays true for a null shop, a null type list or an empty one. A
                    // list like ["", ""] also gives true, because filtering out empty strings
                    // leaves nothing, while ["A", ""] gives false.
                    if (shop != null && shop.type != null && !shop.type.isEmpty()) {
                        noLocalType = shop.type.filter { p -> p != "" }.isEmpty()
                    }

                    // An allowed type opens a PageSizing page built from the bulletin id and -1.
                    // Otherwise, when the shop has a non-empty type, the bulletin is serialised to
                    // JSON with Rest's Gson and passed to BulletinRequests.fetchBulletin.
                    if (isImageAllowed || !noLocalType) {
                        val pageSizing =
                            if (isImageAllowed)
                                PageSizing.companion.create(localBulletin.id, -1)
                            else
                                BulletinRequests.fetchBulletin(
                                    Rest.getGson().toJson(localBulletin)
                                )
                        NavigatorAccess.get().addPage(pageSizing)
                    } else {
                        InfoDialogFragment.showMessage(R.string.bulletin_not_available_in_your_shop)
                    }
                }
            }

            "bulletin-pw" -> BulletinDeepLink.openBulletinFromLink(res, uri)
            "promotion-pw" -> {
                // PromotionType.get maps destination_id to a type. Only BULLETIN and DELICARD open
                // a filtering screen directly. The literal id "alcohol" opens the ALCOHOL filter
                // only when the user has given alcohol consent, and every other id opens nothing.
                val type = PromotionType.get(destinationId)
                if (type == PromotionType.BULLETIN || type == PromotionType.DELICARD) {
                    NavigatorAccess.get().addPage(FilteringScreenFactory.createFilteringScreen(
                        Filtering(
                            type
                        )
                    ))
                } else if (destinationId == "alcohol") {
                    if (User.USER_ALCOHOL_CONSENT.get()) {
                        NavigatorAccess.get().addPage(FilteringScreenFactory.createFilteringScreen(
                            Filtering(
                                PromotionType.ALCOHOL
                            )
                        ))
                    }
                }
            }

            "point_campaign_details" -> {
                // return leaves routeDeeplink entirely, but nothing follows the when block, so the
                // only effect is skipping the campaign check.
                if (destinationId == null) return
                QuadaToChecker.checkCampaign(destinationId)
            }

            "user_offers_details" -> {
                // A null id ends routing here, before any parsing.
                if (destinationId == null) return
                // A non-numeric id is ignored and opens nothing.
                val couponId = destinationId.toIntOrNull() ?: return
                NavigatorAccess.get().addPage(CouponPageFactory.instance.getCoupons(null, couponId))
            }

            "shopping_history-pw", "account", "shopping_history" -> {
                // These destinations and "account-pw" all open the Savings tab; an unmatched id is
                // left to ChartPeriodTab.fromDeeplink.
                val tab = ChartPeriodTab.fromDeeplink(destinationId)
                NavigatorAccess.get().addPage(ShoppingFragments.createShoppingPage(ShoppingTab.Savings, tab))
            }

            "account-pw" -> {
                // Builds the same Savings page with the same tab lookup as the branch above.
                val tab = ChartPeriodTab.fromDeeplink(destinationId)
                NavigatorAccess.get().addPage(ShoppingFragments.createShoppingPage(ShoppingTab.Savings, tab))
            }

            "bulletins_magazines-pw" -> NavigatorAccess.get()
                .addPage(RepositoryHolder.provider.getRepository())

            "shops" -> mainNavController?.navigate(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP))
            "promotions-pw" -> NavigatorAccess.get()
                .addPage(ServiceLocator.INSTANCE.repository)

            "easter_2023_dashboard", "scratch_v3_dashboard" -> {
                // Works like appvent_v2_dashboard, except that the scroll request is posted at
                // once, without the two-second delay.
                if (NavigatorAccess.get().currentFragment is DesktopFragment) {
                    val listener =
                        Event.Bus.post(SeasonalModuleListener::class.java)
                    listener.scrollToSeasonalModule(null) {}
                } else {
                    NavigatorAccess.get().addPage(PlatformFlowFactory.instance.createFlow(false, true))
                }
            }

            "scratch_v3_lp_rewards" -> ScratchConfig.openAwardsTab()
            "scratch_v3_lp_rules" -> ScratchConfig.openRulesTab()
            "scratch_v3_lp_scratches" -> ScratchConfig.openScratchesTab()
        }
    }

    /**
     * A non-empty id is passed as the recipe query. A null or empty id becomes a null query, so
     * recipes-pw and recipe_list with no id both open a query route with null.
     */
    private fun openRecipes(id: String?) {
        if (!TextUtils.isEmpty(id)) NavigatorAccess.get().addPage(
            RecipeQueryRoutes.instance.queryRoute(id, false, null)
        ) else NavigatorAccess.get().addPage(
            RecipeQueryRoutes.instance.queryRoute(null, false, null)
        )
    }

    /**
     * Logs a DeeplinkOpened event with the whole Uri string as the deeplink parameter, so the
     * logged value keeps every query parameter.
     */
    private fun trackDeeplink(uri: Uri) {
        melvarelAnalytics.logEvents(
            TrackingEvent.DeeplinkOpened.INSTANCE,
            EventParam.DeeplinkParam.INSTANCE to uri.toString()
        )
    }

    /**
     * Puts the parsed string into the data field of an empty Intent, so it takes the same path as
     * an incoming Intent. The default null scope makes tracking run on the calling thread.
     */
    fun handleDeeplinkString(res: Resources?, deeplinkString: String, scope: CoroutineScope? = null) {
        val intent = Intent()
        intent.data = Uri.parse(deeplinkString)
        this.handleIntent(res, intent, scope)
    }

    /**
     * intent must not be null, as it is asserted with !!. Routing happens only when the Uri has a
     * non-empty destination parameter. Otherwise only a debug line is logged and no analytics
     * event is sent.
     */
    fun handleIntent(res: Resources?, intent: Intent?, scope: CoroutineScope? = null) {
        val uri = DeeplinkUris.getDeeplinkUri(intent!!)
        if (uri != null && !Conditions.nullOrEmpty(uri.getQueryParameter("destination"))) {
            Log.d("DeeplinkNavigation", "Destination parameter value: " + uri.getQueryParameter("destination"))
            Log.d("DeeplinkNavigation", "Destination id parameter value " + uri.getQueryParameter("destination_id"))
            routeDeeplink(res, uri, scope)
        } else {
            Log.d("DeeplinkNavigation", "No data available")
        }
    }

    companion object {
        @JvmStatic
        fun isDeeplinkIntent(intent: Intent): Boolean {
            return (intent.data != null && intent.data!!.getQueryParameter("destination") != null
                    || intent.hasExtra("deepLink"))
        }
    }
}
