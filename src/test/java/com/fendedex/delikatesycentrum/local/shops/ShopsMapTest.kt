package com.fendedex.delikatesycentrum.local.shops

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.google.gson.Gson
import com.inverce.mod.events.Event
import deeplink.NavigationListener
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shop map's own parts that run without the map renderer: its shop info and its location permission. */
class ShopsMapTest : BackendJobsTest() {
    private val forwarded = mutableListOf<ForwardNavigation>()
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
        User.SELECTED_SHOP.set(-1)
        Event.Bus.register(NavigationListener::class.java, navigation)
    }

    private val main = host.adopt(Robolectric.buildActivity(MainActivity::class.java))

    /** The test's navigator leaves the event bus; MainActivity leaves it as it is destroyed after the test. */
    @After
    fun tearDown() {
        Event.Bus.unregister(NavigationListener::class.java, navigation)
    }

    /** The app's MainActivity hosts the fragment, started only (its resume registers the marketing SDK's user). */
    private fun show(fragment: Fragment): AppCompatActivity {
        val activity = main.create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun shopInfoShowsTheShopAndChoosingItGoesOnAfterThePause() {
        val shop = Gson().fromJson(
            """{"id":5,"name":"Deli\\nRynek","street":"Rynek 2","postCode":"31-010","city":"Krakow",
               "openingHours":{"monday":"8:00-20:00","saturday":"00:00-00:00","sunday":"10:00-16:00"}}""",
            Shop::class.java,
        )
        val view = ShopInfoFragment.newInstance(shop, ForwardNavigation.WIZARD_DESKTOP).also { show(it) }.requireView()
        assertEquals("Deli\nRynek", view.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Mon-Fri: 8:00-20:00\nSun: 10:00-16:00", view.findViewById<TextView>(R.id.opening_hours).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.additional_services).visibility)
        view.findViewById<View>(R.id.select_shop_button).performClick()
        assertEquals(5, User.SELECTED_SHOP.get())
        assertEquals(emptyList<ForwardNavigation>(), forwarded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(ForwardNavigation.WIZARD_DESKTOP), forwarded)
    }

    @Test
    fun refusedLocationOffersTheAppSettings() {
        val activity = show(ShopsMapFragment().apply { arguments = AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP).arguments })
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.blocked_location_permissions), message.toString())
    }
}
