package app.syvovik

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rows of a campaign's extended details for a signed-in user. */
class QuadaToAdapterTest : BackendJobsTest() {
    /** The view type of every row, once the adapter is built for a campaign with these [messages]. */
    private fun rowTypes(messages: String): List<Int> {
        val campaign = Gson().fromJson("""{"name": "Cheese board", "messages": $messages}""", QuadaTo::class.java)
        val adapter = QuadaToAdapter().apply { setUserData(QuadaToUserData(campaign, null, false)) }
        return (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
    }

    @Test
    fun aCampaignWithFewerThanThreeHowToStepsOrNoMessagesIsListed() {
        UserUtils.loginUser("48500100200", "Secret123!", "S-1", null)
        val steps = rowTypes("""[{"type": 0, "line1": "Shop for cheese"}, {"type": 0, "line1": "Collect corks"}]""")
        val step = rowTypes("""[{"type": 0, "line1": "Shop for cheese"}]""")
        // the two steps as message rows, where one step has one
        assertEquals(1, steps.size - step.size)
        rowTypes("null")
    }

    @Test
    fun aRebuiltUsersRowStopsUpdatingOnceTheScreenPauses() {
        UserUtils.loginUser("48500100200", "Secret123!", "S-1", null)
        val campaign = Gson().fromJson("""{"name": "Cheese board"}""", QuadaTo::class.java)
        val adapter = QuadaToAdapter().apply { setUserData(QuadaToUserData(campaign, null, false)) }
        val row = adapter.findUserDataIndex()
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(row))
        // the row is bound again, as a resume or a recycled row does, then the screen pauses
        adapter.onBindViewHolder(holder, row)
        adapter.onBindViewHolder(holder, row)
        adapter.cancelRefresh()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        val timeLeft = holder.itemView.findViewById<TextView>(R.id.itemQuadaToUserDataTimeLeft)
        timeLeft.text = "paused"
        // the time left repeats every 30 seconds while the screen runs
        Thread.sleep(30_500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("paused", timeLeft.text.toString())
    }
}
