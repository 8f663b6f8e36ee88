package com.fendedex.delikatesycentrum.views.pages

import android.os.Looper
import androidx.navigation.NavDirections
import com.fendedex.delikatesycentrum.backend.BackendStandIn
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
 * builds the REST modules on it.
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
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper and its clock while the app's background work goes on, until [done] holds. */
    fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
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
