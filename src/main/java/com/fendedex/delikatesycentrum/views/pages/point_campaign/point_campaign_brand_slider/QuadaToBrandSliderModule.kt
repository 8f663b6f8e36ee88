/*
 * Shows a paging carousel of brands that moves forward by one item on its own every two seconds.
 * Creating the view inflates the layout and wires the list with an adapter, a smooth-scroll layout
 * manager, a pager snap helper and a scroll listener. setItems passes data to the adapter and
 * starts a repeating background task that posts each scroll to the UI thread. The scroll listener
 * stops that task whenever the list leaves the idle state and restarts it on idle. Detaching the
 * view also stops the task, and the view's height is always forced to 40% of its width.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import home.brandslider.BrandSliderAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.core.adapters.SmoothScrollLinearLayoutManager
import com.inverce.mod.core.IM
import app.binding2.QuadaToBrandsBinding
import app.image3.ImageLoader
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class QuadaToBrandSliderModule(context: Context, attrs: AttributeSet) :
    QuadaToBrandSliderBase(context, attrs) {

    private lateinit var binding: QuadaToBrandsBinding
    private var layoutManager: SmoothScrollLinearLayoutManager? = null
    /**
     * Handle of the repeating tick, null when no auto-scroll is scheduled; every start cancels the
     * previous one first, so at most one tick task exists at a time.
     */
    private var scheduledFuture: ScheduledFuture<*>? = null
    private var adapter: BrandSliderAdapter? = null

    lateinit var imageLoader: ImageLoader

    init {
        bindLayout(context)
    }

    private fun bindLayout(context: Context) {
        binding =
            QuadaToBrandsBinding.bind(inflate(context, R.layout.module_point_campaign_brand_slider, this))

        // Runs from init, so the list is fully wired before setItems can be called.
        setupRecycler()
    }

    private fun setupRecycler() {
        val adapter = BrandSliderAdapter().apply {
            this.imageLoader = this@QuadaToBrandSliderModule.imageLoader
        }
        this.adapter = adapter
        layoutManager = SmoothScrollLinearLayoutManager(IM.context())
        binding.moduleCampaignBrandAdapter.run {
            setAdapter(adapter)
            layoutManager = this@QuadaToBrandSliderModule.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // An auto tick's own smooth scroll moves the list to settling, which cancels
                    // the timer, and then to idle, which restarts it. Each tick therefore waits a
                    // full 2 seconds after the previous scroll settles, and a user drag holds the
                    // carousel still until release.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE ->
                            resumeAutoScroll()
                        else ->
                            pauseAutoScroll()
                    }
                }
            })
        }
        // Makes each scroll or fling come to rest aligned on a single item.
        PagerSnapHelper().attachToRecyclerView(binding.moduleCampaignBrandAdapter)
    }

    private fun startAutoScroll() {
        cancelAutoScroll()
        // With fewer than two items, or no adapter at all, no timer is scheduled; cancelAutoScroll
        // has already cleared any old one.
        if ((adapter?.itemCount ?: 0) >= 2) {
            scheduledFuture?.cancel(true)
            scheduledFuture = null
            // Both the initial delay and the period are SCROLL_FREQUENCY seconds, so the first
            // tick comes 2 s after start.
            scheduledFuture = IM.onBg().scheduleAtFixedRate(
                { this.scrollTick() },
                SCROLL_FREQUENCY,
                SCROLL_FREQUENCY,
                TimeUnit.SECONDS
            )
        }
    }

    private fun resumeAutoScroll() = startAutoScroll()
    private fun pauseAutoScroll() = cancelAutoScroll()

    // Runs on the background scheduler; the scroll itself must happen on the UI thread
    private fun scrollTick() {
        IM.onUi().execute {
            scrollToNext()
        }
    }

    private fun QuadaToBrandSliderModule.scrollToNext() {
        // Targets the item after the first visible one, for example 3 to 4. With no layout manager
        // the target is 1, and with nothing laid out (-1) it is 0.
        binding.moduleCampaignBrandAdapter.smoothScrollToPosition((layoutManager?.findFirstVisibleItemPosition() ?: 0) + 1)
    }

    private fun cancelAutoScroll() {
        scheduledFuture?.cancel(true)
        scheduledFuture = null
    }

    /**
     * Replaces the data, then restarts the timer so the new list gets a fresh full delay.
     */
    fun setItems(brands: MutableList<*>) {
        adapter?.setData(brands)
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAutoScroll()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The exact height is the width times RATIO_WIDTH_HEIGHT, for example 1000 px wide gives
        // 400 px high. The width spec is passed through unchanged.
        val mHeightSpec = View.MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(widthMeasureSpec) * RATIO_WIDTH_HEIGHT).toInt(),
            View.MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, mHeightSpec)
    }

    companion object {
        /**
         * Measured in seconds, as given to scheduleAtFixedRate.
         */
        private const val SCROLL_FREQUENCY = 2L
        private const val RATIO_WIDTH_HEIGHT = 0.4f
    }
}
