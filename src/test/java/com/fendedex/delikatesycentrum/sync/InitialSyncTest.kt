/*
 * Runs the splash's initial sync against a local backend, on a plain Application so the app's own
 * start-up does not run. setUp starts the backend, DBFlow and both REST modules, and tearDown
 * undoes them. runInitialSync builds the sync service from ParserModule and PrisaLioModule, starts
 * syncInitialData on MainScope, and pumps the main looper until one callback ends it. The tests
 * then count rows in the database and read SyncInfo versions.
 */
package com.fendedex.delikatesycentrum.sync

import android.os.Looper
import app.model.DateHelper
import app.prefs.PreferencesStore
import app.torneria.ParserModule
import app.torneria.PrisaLioModule
import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModule
import com.fendedex.delikatesycentrum.functional.rest.modules.DelicardModule
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's initial sync, wired as the app wires it, fills the database from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InitialSyncTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        // DBFlow must be set up before the sync or the count queries touch the database; tearDown
        // destroys it so the next test starts with its own.
        FlowManager.init(RuntimeEnvironment.getApplication())
        AppsoupModule.build()
        DelicardModule.build()
    }

    @After
    fun tearDown() {
        backend.shutdown()
        FlowManager.destroy()
    }

    /** Runs the splash's sync; [whileRunning] is called between the main looper's turns. */
    private fun runInitialSync(whileRunning: () -> Unit = {}): Throwable? {
        val context = RuntimeEnvironment.getApplication()
        val parsers = ParserModule()
        val prisaLio = PrisaLioModule().createPrisaLioManager(PreferencesStore(context, "test"), DateHelper(), Rest.getAppsoupApi())
        val syncManager = parsers.createDataService(parsers.createResourceParser(context), DateHelper(), prisaLio)
        var finished = false
        var error: Throwable? = null

        // prepareSync runs before syncInitialData is launched.
        syncManager.prepareSync(false)
        // The coroutine is dispatched to Robolectric's main looper, so it only moves forward when
        // the loop below idles that looper.
        MainScope().launch {
            // A null error is replaced so a failed sync still returns a non-null Throwable.
            syncManager.syncInitialData({ finished = true }, { error = it ?: IllegalStateException(); finished = true }, {}, false)
        }
        // A 30-second deadline. On each turn the loop runs the hook, runs the main looper's queued
        // work, then sleeps 10 ms so work off the main thread can progress. assertTrue(finished)
        // fails if the deadline passes first.
        val deadline = System.currentTimeMillis() + 30_000
        while (!finished && System.currentTimeMillis() < deadline) {
            whileRunning()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(finished)
        return error
    }

    @Test
    fun initialSyncFillsTheDatabase() {
        assertNull(runInitialSync())
        // Two shops and two products are what the backend serves.
        assertEquals(2L, SQLite.selectCountOf().from(Shop::class.java).count())
        assertEquals(2L, SQLite.selectCountOf().from(Product::class.java).count())
    }

    @Test
    fun unreachableBackendEndsTheSyncThroughOnError() {
        // The backend is stopped before the sync, so its first request fails and onError ends it.
        backend.shutdown()
        assertNotNull(runInitialSync())
        assertEquals(0L, SQLite.selectCountOf().from(Product::class.java).count())
    }

    @Test
    fun aSyncThatFailsHalfWayKeepsTheShopsAndLeavesTheRestToTheNextSync() {
        val error = runInitialSync {
            // Checked on every loop turn: once the shops are stored with version 1, the backend
            // stops, so the product step fails. This condition keeps holding, so shutdown may be
            // called more than once.
            if (SyncInfo.get(SyncInfo.SyncItem.SHOPS).serverDataVersion == 1L) backend.shutdown()
        }
        assertNotNull(error)
        assertEquals(2L, SQLite.selectCountOf().from(Shop::class.java).count())
        assertEquals(0L, SQLite.selectCountOf().from(Product::class.java).count())
        // The overall version staying at 0 marks the initial sync as not done.
        assertEquals(0L, SyncInfo.get(SyncInfo.SyncItem.INIT_OVERALL_SYNC).serverDataVersion)
    }
}
