/*
 * Checks that a point campaign's progress message follows the wallet balance that BackendStandIn
 * holds. Each test starts a fresh BackendStandIn, initialises the DBFlow database and builds the
 * REST module, and tearDown shuts the backend and the database down again. The test logs a user in
 * and parses a campaign from JSON with Gson. It reads the campaign's user data once before any
 * balance exists, credits the wallet through the REST client, and reads the data again.
 */
package com.fendedex.delikatesycentrum.campaign

import app.points.QuadaToRepository
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardBalanceUpdateRequest
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.google.gson.Gson
import com.raizlabs.android.dbflow.config.FlowManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A point campaign's details: the points of its wallet as the backend stand-in holds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PointCampaignPointsTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // A new backend per test means no wallet balance carries over from one test to the next.
        backend = BackendStandIn.start()
        FlowManager.init(RuntimeEnvironment.getApplication())
        ForcomModule.build()
    }

    @After
    fun tearDown() {
        backend.shutdown()
        FlowManager.destroy()
    }

    @Test
    fun theCampaignShowsThePointsCollectedInItsWallet() = runBlocking {
        val login = UserRepository.login("500100200", "Secret123!") as UserRepository.LoginResult.Success
        UserUtils.loginUser("48500100200", "Secret123!", login.sessionId!!, null)
        val campaign = Gson().fromJson(
            """{"walletName":"W1","award":{"amount":10},"text1":"point","text2":"points","text3":"pointz",
               "messages":[{"type":1,"line1":"start"},{"type":3,"line1":"<X> <unitname> left"}]}""",
            QuadaTo::class.java
        )
        // No balance has been credited yet, so the campaign's type 1 message is chosen and its
        // line1 "start" becomes the header.
        assertEquals("start", QuadaToRepository().fetchQuadaToUserData(campaign).extendedHeaderMessageHtml)

        // Credits 7 to wallet W1, matching the campaign's walletName. execute() runs the call
        // synchronously, so the balance is stored before the next fetch, and the !! fails the test
        // if the client returns no call.
        Rest.getUserServiceRestKt().updateWalletBalance("c-0001", "W1", ScratchCardBalanceUpdateRequest(7, "purchase", "r-1"))!!.execute()

        val data = QuadaToRepository().fetchQuadaToUserData(campaign)
        assertEquals(7.0, data.wallet!!.balance, 0.0)
        // The award asks for 10 and the wallet holds 7, so 3 are missing. A count of 3 takes text2
        // "points", so the type 3 template "<X> <unitname> left" becomes "3 points left".
        assertEquals("3 points left", data.extendedHeaderMessageHtml)
    }
}
