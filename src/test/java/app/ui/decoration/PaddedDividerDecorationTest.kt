/*
 * Lays out a RecyclerView of three fixed 100-pixel rows and runs a PaddedDividerDecoration over it
 * on a canvas whose drawBitmap only counts calls, then returns that count. Setting skipLastItem
 * drops the count from three to two, which is one divider under every row except the last.
 */
package app.ui.decoration

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The dividers the wallet history draws under its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaddedDividerDecorationTest {
    /** How many dividers are drawn over a list of three rows. */
    private fun dividers(skipLastItem: Boolean): Int {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Each row is a plain 100 by 100 view, so all three rows fit in the 1000-pixel
                // height and become children of the list.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
            // Measuring and laying out by hand gives the list laid-out children without attaching
            // it to a window.
            measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
            layout(0, 0, 100, 1000)
        }
        var drawn = 0
        // the divider is a bitmap, which this host draws through this call
        val canvas = object : Canvas(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888)) {
            // Nothing is painted. Each call adds one divider to the count.
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                drawn++
            }
        }
        PaddedDividerDecoration(list, R.drawable.separator_point_campaign_history, emptyList(), emptyList(), skipLastItem)
            .onDrawOver(canvas, list, RecyclerView.State())
        return drawn
    }

    @Test
    fun skipLastItemLeavesOutOnlyTheLastRowsDivider() {
        // With three rows, two dividers are drawn when the last row is skipped and three
        // otherwise.
        assertEquals(2, dividers(skipLastItem = true))
        assertEquals(3, dividers(skipLastItem = false))
    }
}
