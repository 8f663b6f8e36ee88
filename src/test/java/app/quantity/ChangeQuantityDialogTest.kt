/*
 * Opens the quantity dialog for one ingredient over a bare activity, clicks its buttons in the
 * order given and returns the quantity text the dialog then shows. Each test also checks the
 * ingredient object itself, so the dialog has to change the ingredient it was given and not only
 * the text it shows.
 */
package app.quantity

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.QuantityMeasure
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A recipe ingredient's quantity: spoons and glasses step by halves, other units by one, and minus never reaches zero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeQuantityDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun tap(ingredient: RecipeIngredient, vararg buttons: Int): String {
        ChangeQuantityDialog.newInstance(ingredient).show(activity.supportFragmentManager, null)
        // Showing a dialog fragment is posted, not done at once, so the main looper is drained
        // before getLatestDialog can find the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        buttons.forEach { dialog.findViewById<TextView>(it).performClick() }
        return dialog.findViewById<TextView>(R.id.quantity_txt).text.toString()
    }

    @Test
    fun spoonsStepByHalvesItemsByOnesAndMinusStopsAboveZero() {
        val spoons = RecipeIngredient().setQuantity(1.0).setQuantityMeasure(QuantityMeasure.SPOON.code)
        // From 1 spoon the first minus gives 0.5. The second would give 0, so it is refused and
        // 0.5 stays.
        assertEquals("0.5", tap(spoons, R.id.minus_btn, R.id.minus_btn))
        assertEquals(0.5, spoons.quantity, 0.0)

        val items = RecipeIngredient().setQuantity(1.0).setQuantityMeasure(QuantityMeasure.ITEM.code)
        // From 1 item, minus to 0 is refused and plus then gives 2, shown without a decimal part.
        assertEquals("2", tap(items, R.id.minus_btn, R.id.plus_btn))
        assertEquals(2.0, items.quantity, 0.0)
    }
}
