package com.fendedex.delikatesycentrum.campaign

import androidx.navigation.NavDirections
import app.factoria2.dispatchWalletAction
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import deeplink.NavigationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The Factoria campaign on the desktop: which page a campaign row opens (its wallet action). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FactoriaTest {
    private val opened = mutableListOf<Int>()
    private val navigator = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(NavigationListener::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "addPage" -> opened += (args[0] as NavDirections).actionId
            "equals" -> return@newProxyInstance proxy === args[0]
        }
        null
    } as NavigationListener

    @Before
    fun listen() = Event.Bus.register(NavigationListener::class.java, navigator)

    @After
    fun stop() = Event.Bus.unregister(NavigationListener::class.java, navigator)

    @Test
    fun walletActionsRouteByGuidAndHistory() {
        dispatchWalletAction(true, " ", "W1", true)
        dispatchWalletAction(true, "guid-1", "W1", true)
        dispatchWalletAction(false, "guid-1", "W1", true)

        assertEquals(
            listOf(
                R.id.action_toQuadaToDetailsFragment,
                R.id.action_toExtendedQuadaToDetailsFragment,
                R.id.action_toQuadaToDetailsFragment
            ),
            opened
        )
    }
}
