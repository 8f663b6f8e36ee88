package com.fendedex.delikatesycentrum.views.pages

import android.os.Looper
import androidx.navigation.NavDirections
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.start.AppHost
import com.fendedex.delikatesycentrum.views.activities.MainActivity
import com.inverce.mod.events.Event
import deeplink.NavigationListener
import org.junit.After
import org.junit.AfterClass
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

    /** The pages the app navigates to while [action] runs. */
    fun navigations(action: () -> Unit): List<NavDirections> {
        val opened = mutableListOf<NavDirections>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationListener::class.java)) { proxy, method, args ->
            when (method.name) {
                "navigateTo" -> opened += args[0] as NavDirections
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
