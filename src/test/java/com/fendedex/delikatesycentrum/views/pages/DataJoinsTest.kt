package com.fendedex.delikatesycentrum.views.pages

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AppConfig
import app.state.ShoppingListRepository
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionProductsFragment
import com.fendedex.delikatesycentrum.views.pages.product.ProductsFiltersFragment
import com.fendedex.delikatesycentrum.views.pages.product.ProductsListFragment
import com.fendedex.delikatesycentrum.views.pages.product.ProductsSortingFragment
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add.AddProductsFragment
import com.google.firebase.FirebaseApp
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Jobs that rest on shared joins: the sync of a later launch, the FCM token at login, the arguments of product pages. */
class DataJoinsTest : BackendJobsTest() {
    /** The shown texts under [view] in layout order. */
    private fun texts(view: View?): List<String> = when {
        view?.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The user's tap on the view of the current page showing [text], once the page of [page] shows it. */
    private fun tap(main: MainActivity, page: Class<*>, text: String) {
        val view = { main.currentFragment?.takeIf(page::isInstance)?.view?.let { find(it, text) } }
        awaitUntil { view() != null }
        view()!!.performClick()
    }

    @Test
    fun theFirstLaunchAfterAnUpdateSyncsThePromotionsAgain() {
        launchMain()
        host.close()
        // the promotion as the version before the update left it; the update's first launch syncs everything again
        SQLite.update(Promotion::class.java).set(Promotion_Table.name.eq("Old ham")).execute()
        AppConfig.Settings.appVersion.set("2.22.0")
        launchMain()
        assertEquals("Weekend ham", SQLite.select().from(Promotion::class.java).where(Promotion_Table.promoId.eq(10L)).querySingle()!!.name)
    }

    @Test
    fun theFcmTokenReachesTheBackendAtLogin() {
        // the token that FCM's store keeps on a device where FCM has registered (fetching one needs a network)
        val store = Class.forName("com.google.firebase.messaging.FirebaseMessaging").getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, FirebaseApp.getInstance().applicationContext)
        val strings = Array(4) { String::class.java }
        store.javaClass.getDeclaredMethod("saveToken", *strings).apply { isAccessible = true }
            .invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, "fcm-1", "1")
        try {
            assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
            awaitUntil { backend.appToken("48500100200") != null }
            assertEquals("fcm-1", backend.appToken("48500100200"))
        } finally {
            // FCM's store outlives the test's app
            store.javaClass.getDeclaredMethod("deleteAll").apply { isAccessible = true }.invoke(store)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // both rows of the filtered list on the screen
    fun theProductsListIsFilteredAndSortedOnItsOwnPages() {
        val main = launchMain()
        // each row's promotion price (a row of the leaflet's promotion also shows its card and omnibus prices)
        val prices = {
            (main.currentFragment as? ProductsListFragment)?.view?.findViewById<RecyclerView>(R.id.products_holder)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_special_offer_product_price).text.toString() }
            }
        }
        awaitUntil { (main.currentFragment as? DesktopFragment)?.view?.findViewById<View>(R.id.moduleDiscountsIcon) != null }
        main.currentFragment!!.requireView().findViewById<View>(R.id.moduleDiscountsIcon).performClick()
        awaitUntil { prices() == listOf("5,49 zł/pcs") }
        assertEquals(listOf("5,49 zł/pcs"), prices())

        main.currentFragment!!.requireView().findViewById<View>(R.id.filter_list_btn).performClick()
        tap(main, ProductsFiltersFragment::class.java, main.getString(R.string.weekly_discounts))
        tap(main, ProductsFiltersFragment::class.java, main.getString(R.string.products_filters_confirm))
        awaitUntil { prices()?.size == 2 && main.currentFragment is ProductsListFragment }
        assertEquals(listOf("24,99 zł/kg", "4,99 zł/pcs"), prices())

        main.currentFragment!!.requireView().findViewById<View>(R.id.sort_btn).performClick()
        tap(main, ProductsSortingFragment::class.java, main.getString(R.string.ascending_price_sorting))
        awaitUntil { prices()?.firstOrNull() == "4,99 zł/pcs" }
        assertEquals(listOf("4,99 zł/pcs", "24,99 zł/kg"), prices())
    }

    @Test
    fun aPromotionsLinkOpensThePageOfItsProducts() {
        openLink("delicentrum://delicentrum?destination=promotion&destination_id=10", BannerPromotionProductsFragment::class.java)
        val page = { (host.current() as? MainActivity)?.currentFragment as? BannerPromotionProductsFragment }
        host.runUntil { page()?.view != null }
        // the page found the promotion's products: no "no products" note, each row with its price
        assertEquals(View.GONE, page()!!.requireView().findViewById<View>(R.id.fragment_banner_promotion_products_no_products_info).visibility)
        val rows = { page()?.view?.findViewById<RecyclerView>(R.id.fragment_banner_promotion_products_recycler) }
        val prices = { rows()?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_special_offer_product_price)?.text?.toString() } } }
        awaitUntil { prices() == listOf("24,99 zł/kg", "4,99 zł/pcs") }
        assertScreenReadable()

        // the ticked row goes to the add page, and from there to a new list
        rows()!!.getChildAt(0).findViewById<View>(R.id.item_special_offer_product_checkbox).performClick()
        page()!!.requireView().findViewById<View>(R.id.fragment_banner_promotion_products_add_button).performClick()
        val main = host.current() as MainActivity
        val add = { (main.currentFragment as? AddProductsFragment)?.view?.findViewById<TextView>(R.id.button) }
        awaitUntil { add() != null }
        add()!!.performClick()
        awaitUntil { add()?.text.toString() == main.getString(R.string.create_shopping_list) }
        add()!!.performClick()
        val stored = { runBlocking { ShoppingListRepository.getAllShoppingLists() }.flatMap { list -> list.shoppingListProducts.map { it.name } } }
        awaitUntil { stored().isNotEmpty() }
        assertEquals(listOf("Smoked ham"), stored())
    }
}
