package app.syvovik

import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToUserData
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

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
}
