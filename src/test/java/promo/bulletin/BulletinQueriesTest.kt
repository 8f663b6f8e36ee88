/*
 * These tests check which leaflets and magazines the bulletin queries offer to a user aged 40,
 * male, without alcohol consent. DBFlow is started on a plain Application before each test and
 * destroyed after it. bulletin() saves a bulletin with a type and a millisecond date range, and
 * its block adds user restrictions.
 */
package promo.bulletin

import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.user.User
import com.raizlabs.android.dbflow.config.FlowManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which leaflets and magazines the leaflet screens offer to the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BulletinQueriesTest {
    /**
     * One day in milliseconds, the unit that the start and end dates use.
     */
    private val day = 24L * 3600 * 1000
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication())
        User.USER_AGE.set(40)
        User.USER_GENDER.set("m")
        User.USER_ALCOHOL_CONSENT.set(false)
    }

    @After
    fun tearDown() = FlowManager.destroy()

    private fun bulletin(id: Int, type: String, start: Long, end: Long, block: Bulletin.() -> Unit = {}) =
        Bulletin().setId(id).setStartDate(start).setEndDate(end).apply {
            bulletinType = type
            block()
            save()
        }

    @Test
    fun onlyRunningBulletinsOfKnownTypesForThisUserAreEligible() {
        bulletin(1, "folder", now - day, now + day)
        bulletin(2, "folder", now - 3 * day, now - day)
        bulletin(3, "magazyn", now - day, now + day) { minAge = 18; maxAge = 30 }
        bulletin(4, "gazetka", now - day, now + day)
        bulletin(5, "magazyn", now - day, now + day) { gender = "k" }
        bulletin(6, "magazyn", now - day, now + day) { minAge = 18; maxAge = 65 }
        bulletin(7, "magazyn", now - day, now + day) { isAlcoholConsent = true }

        // Bulletin 1 runs. Bulletin 2 ended yesterday, 3 ends at age 30, 4 has the unknown type
        // gazetka, 5 wants gender k, and 7 needs consent. That leaves 1 and 6 (ages 18 to 65), in
        // id order.
        assertEquals(listOf(1, 6), BulletinQueries.getEligibleBulletins().map { it.id })
        assertEquals(6, BulletinQueries.getEligibleBulletin(6)?.id)
        // An existing but ineligible id gives null, not the bulletin.
        assertEquals(null, BulletinQueries.getEligibleBulletin(3))
    }
}
