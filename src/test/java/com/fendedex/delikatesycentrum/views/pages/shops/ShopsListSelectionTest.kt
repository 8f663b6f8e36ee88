/*
 * Before each test, saves three shops, resets the stored shop selection and registers on the event
 * bus a proxy listener that records forward navigation. Each test then opens the shops list
 * fragment in a bare activity with a chosen navigation mode, and clicks a row, types into the
 * search field or checks which bar list-only mode shows. Tear-down unregisters the same proxy and
 * then runs whatever is still queued on the main looper.
 */
package com.fendedex.delikatesycentrum.views.pages.shops

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.inverce.mod.events.Event
import deeplink.NavigationListener
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The shops list (the app's App hands the fragment its logger and image loader): choosing and searching shops. */
@RunWith(RobolectricTestRunner::class)
class ShopsListSelectionTest {
    private val forwarded = mutableListOf<ForwardNavigation>()
    /**
     * A dynamic proxy stands in for the listener. navigateForward records its argument and returns
     * null. equals and hashCode go by identity, so unregister matches this exact object. Every
     * other method does nothing.
     */
    private val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationListener::class.java)) { p, m, a ->
        when (m.name) {
            "navigateForward" -> forwarded.add(a[0] as ForwardNavigation).let { null }
            "equals" -> p === a[0]
            "hashCode" -> System.identityHashCode(p)
            else -> null
        }
    } as NavigationListener

    @Before
    fun setUp() {
        shop(7, "Deli Centrum", "00-001")
        shop(8, "Deli Mokotow", "02-511")
        shop(9, "Deli Praga", "03-734")
        // Resets the stored selection, so a choice left by an earlier test can't satisfy the click
        // test's check for shop 8.
        User.SELECTED_SHOP.set(-1)
        Event.Bus.register(NavigationListener::class.java, navigation)
    }

    @After
    fun tearDown() {
        Event.Bus.unregister(NavigationListener::class.java, navigation)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shop(id: Int, name: String, postCode: String) =
        Shop().apply { this.id = id; this.name = name; street = "Main 1"; this.postCode = postCode; city = "Town" }.save()

    private fun openList(navigation: ForwardNavigation, listOnly: Boolean = false): ShopsListFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The arguments come from the navigation directions; only the list-only flag and the
        // navigation mode vary between tests.
        val fragment = ShopsListFragment().apply { arguments = AppNavDirections.toShopsListFragment(false, listOnly, navigation, false).arguments }
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows, which
     * findViewHolderForAdapterPosition needs in order to return a holder.
     */
    private fun ShopsListFragment.list() = requireView().findViewById<RecyclerView>(R.id.fragment_shops_list_recycler)
        .apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /**
     * Reads the name of every adapter position. This relies on all rows being laid out at once,
     * which holds for three short rows.
     */
    private fun ShopsListFragment.shown(): List<String> = list().let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.item_shops_list_name).text.toString() }
    }

    /** Types like a user: one change at a time, then lets the list's 500 ms pause pass. */
    private fun ShopsListFragment.type(text: String): EditText = requireView().findViewById<EditText>(R.id.fragment_shops_list_search_edit).apply {
        setText(text)
        // 600 ms is past the list's 500 ms pause, so the filter has run before the test reads the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun choosingTheFirstShopStoresItAndGoesOnWithTheStartFlow() {
        val fragment = openList(ForwardNavigation.WIZARD_DESKTOP)
        // Position 1 is the second shop saved, id 8, as the assertion below shows.
        fragment.list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Runs the click handling that was posted to the main looper, so the selection and
        // navigation are done before the asserts.
        ShadowLooper.idleMainLooper()
        assertEquals(8, User.SELECTED_SHOP.get())
        assertEquals(listOf(ForwardNavigation.WIZARD_DESKTOP), forwarded)
    }

    @Test
    fun searchMatchesNamesAndPostCodesFromThreeCharacters() {
        val fragment = openList(ForwardNavigation.POP)
        // Two letters are below the three-character minimum, so no filter applies and all three
        // shops stay listed.
        fragment.type("mo")
        assertEquals(3, fragment.shown().size)
        // Matching ignores case: MOK finds Mokotow only.
        fragment.type("MOK")
        assertEquals(listOf("Deli Mokotow"), fragment.shown())
        // two digits get the post code's dash; its start then finds the shop
        assertEquals("03-", fragment.type("03").text.toString())
        // 03-7 matches the start of only one post code, 03-734.
        fragment.type("03-7")
        assertEquals(listOf("Deli Praga"), fragment.shown())
    }

    @Test
    fun listOnlyModeShowsTheTopBarInsteadOfTheMapToolbar() {
        val view = openList(ForwardNavigation.POP, listOnly = true).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fragment_shop_map_topbar).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.fragment_shop_map_toolbar).visibility)
    }
}
