package com.fendedex.delikatesycentrum.views.pages

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import app.base.WorkState
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.start.AppHost
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel
import com.inverce.mod.events.Event
import com.melvarel.sdk.SMManager
import deeplink.NavigationListener
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Jobs tests with the manifest's App against the backend stand-in, started before App.onCreate
 * builds the REST modules on it. The activities a test starts through [host] are destroyed after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendJobsTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()

        /**
         * Runs the main looper and its clock while the app's background work (its executors, OkHttp calls
         * to the stand-in, DBFlow transactions) goes on, until [done] holds or [seconds] of wall clock have
         * passed; the pauses between the looper's turns give the background threads their time.
         */
        @JvmStatic
        @JvmOverloads
        fun awaitUntil(seconds: Long = 60, done: () -> Boolean) {
            val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
            while (!done() && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }

    val host = AppHost()

    /** The marketing SDK's in-app messages count as seen: an unseen one opens over the page a test looks at. */
    @Before
    fun seenInAppMessages() = SMManager.getInstance().getInAppMessages { it.forEach(SMManager.getInstance()::setInAppMessageAsSeen) }

    @After
    fun closeActivities() {
        host.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The launcher's splash for a user who has seen the intro and chosen a shop, then the MainActivity it opens,
     * once its sync has ended (while it runs, MainActivity holds a page's navigation back).
     */
    fun launchMain(): MainActivity {
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        host.launch(null)
        val main = host.runUntil { host.current() is MainActivity } as MainActivity
        awaitUntil { main.syncManager.state == SyncManager.State.NOT_STARTED }
        return main
    }

    /** The app opened by its [link] for a user who has seen the intro and chosen a shop, once MainActivity shows a [page]. */
    fun openLink(link: String, page: Class<out Fragment>): MainActivity {
        User.SEEN_WIZARD_INTRO.set(true)
        User.SELECTED_SHOP.set(1)
        host.launch(link)
        return host.runUntil { (host.current() as? MainActivity)?.currentFragment?.let(page::isInstance) == true } as MainActivity
    }

    /**
     * Waits for [main]'s current page to be a started [page], then has the product availability sync report to it:
     * a shopping list page shows its list once a sync result reaches its observer, and a result that lands before
     * the page has started, or after it has stopped, reaches none.
     */
    fun syncAvailabilityOnceStarted(main: MainActivity, page: Class<out Fragment>) {
        awaitUntil { main.getCurrentFragment()?.takeIf(page::isInstance)?.isResumed == true }
        val availability = ViewModelProvider(main)[ProductAvailabilityViewModel::class.java]
        availability.sync(null)
        awaitUntil { availability.getStatus() == WorkState.IDLE }
    }

    /**
     * The screen check: fails when, in a window shown (the activity's or a dialog's), two on-screen views with
     * text, or a text and a control, cover each other, or a visible control has neither text nor a description, or
     * shows a symbol with no word (a checkbox's tick shows its state).
     */
    fun assertScreenReadable() {
        val faults = mutableListOf<String>()
        for (root in host.screenRoots()) {
            val shown = mutableListOf<Pair<View, Rect>>()
            collectShown(root, shown)
            shown.forEachIndexed { i, (a, ra) ->
                if (a.isClickable && labelOf(a).isEmpty()) faults += "unlabelled ${describe(a)} $ra"
                if (a.isClickable && a is TextView && a !is Checkable && a.text.isNotEmpty() && a.text.none(Char::isLetterOrDigit)) faults += "no word on ${describe(a)} $ra"
                for ((b, rb) in shown.drop(i + 1)) {
                    val texts = (a is TextView && a.text.isNotEmpty()) || (b is TextView && b.text.isNotEmpty())
                    if (texts && Rect.intersects(ra, rb) && !a.contains(b) && !b.contains(a)) {
                        faults += "${describe(a)} $ra covers ${describe(b)} $rb"
                    }
                }
            }
        }
        assertTrue("${host.current().javaClass.simpleName}:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    private fun collectShown(view: View, out: MutableList<Pair<View, Rect>>) {
        if (view.visibility != View.VISIBLE) return
        val rect = Rect()
        val onScreen = view.getGlobalVisibleRect(rect) && !rect.isEmpty
        // a clickable view hidden from accessibility (a bottom sheet's see-through outside area) is no control to read
        val control = view.isClickable && view !is ViewGroup && view.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO
        if (onScreen && ((view is TextView && view.text.isNotEmpty()) || control)) {
            out += view to rect
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectShown(view.getChildAt(i), out)
    }

    private fun labelOf(view: View): String = listOfNotNull(
        (view as? TextView)?.text, (view as? TextView)?.hint, view.contentDescription
    ).joinToString("").trim()

    private fun View.contains(other: View): Boolean =
        generateSequence(other.parent) { it.parent }.any { it === this }

    private fun describe(view: View): String {
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        return "${view.javaClass.simpleName}($id)" + ((view as? TextView)?.let { " \"${it.text}\"" } ?: "")
    }

    /** The pages the app navigates to while [action] runs. */
    fun navigations(action: () -> Unit): List<NavDirections> {
        val opened = mutableListOf<NavDirections>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationListener::class.java)) { proxy, method, args ->
            when (method.name) {
                "navigateTo", "addPage" -> opened += args[0] as NavDirections
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as NavigationListener
        Event.Bus.register(NavigationListener::class.java, navigator)
        action()
        Event.Bus.unregister(NavigationListener::class.java, navigator)
        return opened
    }
}
