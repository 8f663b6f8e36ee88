package com.fendedex.delikatesycentrum.functional.repositories

import com.fendedex.delikatesycentrum.backend.BackendStandIn
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login through UserRepository and the loyalty module against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryLoginTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        ForcomModule.build()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun rightPasswordSignsInAndWrongOneIsRefused() = runBlocking {
        assertTrue(UserRepository.login("500100200", "Secret123!") is UserRepository.LoginResult.Success)
        assertEquals(UserRepository.LoginResult.InvalidCredentials, UserRepository.login("500100200", "Secret124!"))
    }
}
