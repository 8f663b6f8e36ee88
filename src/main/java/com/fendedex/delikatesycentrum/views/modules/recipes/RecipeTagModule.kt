/*
 * Shows active recipe tags in a horizontally paging, snapping carousel with a dot indicator, and
 * advances it every two seconds. Content is loaded once during construction, and when the query
 * returns nothing the view is GONE. A scroll listener ties the timer to scrolling: any non-idle
 * scroll state cancels the scheduled task, and returning to idle restarts it. The paused and
 * suspended flags block auto-scroll, and restartAutoScroll also hides the view while either is
 * set. showIfReady and setVisibility(Boolean) bring the view back only when data exists and no
 * flag blocks it.
 */
package com.fendedex.delikatesycentrum.views.modules.recipes

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.image3.ImageLoader
import app.recipes.query.RecipeTagQueries
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.core.adapters.SmoothScrollLinearLayoutManager
import com.fendedex.delikatesycentrum.views.modules.custom_views.dots.DotListView
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import recipetag.RecipeTagAdapter
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class RecipeTagModule(
  context: Context, attrs: AttributeSet?
) : BaseRecipeView(context, attrs) {
  private lateinit var recyclerView: RecyclerView
  private var adapter: RecipeTagAdapter? = null
  private lateinit var layoutManager: SmoothScrollLinearLayoutManager
  private lateinit var dotList: DotListView

  /**
   * Background repeating task that posts a scroll step to the UI thread; null whenever auto-scroll
   * is not running.
   */
  private var autoScrollTask: ScheduledFuture<*>? = null
  private var paused = false
  private var suspended = false

  lateinit var imageLoader: ImageLoader

  /**
   * True after setVisibility(true); keeps showIfReady from making the view visible.
   */
  private var hidden = false
  private var items: List<*>? = null

  init {
    init(context)
  }

  private fun findViews() {
    recyclerView = findViewById(R.id.module_recipe_tag_recycler_view)
    dotList = findViewById(R.id.module_recipe_tag_dots)
  }

  private fun init(context: Context) {
    inflate(context, R.layout.module_recipe_tag, this)
    findViews()
    updateContent()
  }

  private fun updateContent() {
    items = RecipeTagQueries.getActiveRecipeTags()
    if (Conditions.notNullOrEmpty(items)) {
      visibility = VISIBLE
      if (adapter == null) {
        adapter = RecipeTagAdapter()
      }
      recyclerView.adapter = adapter
      layoutManager = SmoothScrollLinearLayoutManager(IM.context())
      recyclerView.layoutManager = layoutManager
      recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Auto-scroll's own smooth scroll also passes through these states, so each tick cancels
          // the task and the next idle restarts it, giving two seconds of rest after every settle.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            restartAutoScroll()
          } else {
            cancelAutoScroll()
          }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          // Positions are taken modulo the real item count to pick a dot; for example, with 3
          // items, first visible position 7 selects dot 1.
          dotList.setSelected(layoutManager.findFirstVisibleItemPosition() % adapter!!.dataSize)
          super.onScrolled(recyclerView, dx, dy)
        }
      })
      adapter!!.imageLoader = imageLoader
      adapter!!.setData(items)
      dotList.setData(adapter!!.dataSize)
      recyclerView.scrollToPosition(adapter!!.startPosition)
      PagerSnapHelper().attachToRecyclerView(recyclerView)
    } else {
      visibility = GONE
    }
  }

  private fun restartAutoScroll() {
    cancelAutoScroll()

    if (!paused && !suspended) {
      val adapter = adapter
      if (adapter != null && adapter.itemCount >= 2) {
        autoScrollTask?.cancel(true)
        autoScrollTask = null
        autoScrollTask = IM.onBg()
          .scheduleAtFixedRate({ onAutoScrollTick() }, 2, 2, TimeUnit.SECONDS)
      }
      return
    }
    // Reached only when paused or suspended, so the carousel is hidden as well as stopped.
    visibility = GONE
  }

  private fun cancelAutoScroll() {
    autoScrollTask?.cancel(true)
    autoScrollTask = null
  }

  private fun onAutoScrollTick() {
    // The schedule runs on a background executor, so the scroll is handed to the UI thread before
    // it touches the view.
    IM.onUi().execute(this::scrollToNextItem)
  }

  private fun scrollToNextItem() {
    recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1)
  }

  fun updateState(paused: Boolean, suspended: Boolean) {
    this.paused = paused
    this.suspended = suspended
    restartAutoScroll()
  }

  // Height is a fixed fraction of the measured width
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // For example, a width of 1000 px yields an exact height of 404 px.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
      (MeasureSpec.getSize(widthMeasureSpec) * .40403154f).toInt(),
      MeasureSpec.EXACTLY))
  }

  fun showIfReady() {
    if (Conditions.notNullOrEmpty(items) && !paused && !suspended && !hidden) {
      visibility = VISIBLE
    }
  }

  fun setVisibility(visibility: Boolean) {
    hidden = visibility
    if (visibility) {
      super.setVisibility(GONE)
    } else {
      showIfReady()
    }
  }

  fun stopAutoScroll() {
    cancelAutoScroll()
  }

  fun setTextInput(suspended: Boolean) {
    // Only stores the flag; it takes effect at the next restartAutoScroll.
    this.suspended = suspended
  }

  companion object
}
