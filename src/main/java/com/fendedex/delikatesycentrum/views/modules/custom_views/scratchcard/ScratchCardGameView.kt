/*
 * Runs a scratch card: startGame fills a GridLayout with one cell per field showing that field's
 * award image, measures the grid, and lays a ScratchCover of the same size over it. Touches erase
 * the cover's bitmap, and when a finger lifts with at least half the sampled pixels cleared, the
 * listener passed to startGame is told once. The cell layout, cover, frame and window background
 * come from styled attributes read at construction. stopGame clears the listener, the cover and
 * the cells, and startGame calls it first, so games never stack.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.binding2.ViewScratchCardGameBinding
import app.scratchcard.ScratchCardField
import com.fendedex.delikatesycentrum.models.scratchcard.Award
import com.fendedex.delikatesycentrum.models.scratchcard.BigGoldBarAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.DiscountAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.OnePennyAwardImpl
import com.fendedex.delikatesycentrum.models.scratchcard.SmallGoldBarAwardImpl

class ScratchCardGameView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  companion object

  private val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.scratch_card_field_horizontal_padding)
  private val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.scratch_card_field_vertical_padding)

  private val binding: ViewScratchCardGameBinding

  init {
    binding = ViewScratchCardGameBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private var layoutResId: Int

  private var coverResId: Int

  private var frameResId: Int

  /**
   * Applied to frameLayout only when the attribute is set.
   */
  private var windowBackground: Drawable?

  var propagateTouchEvent: (MotionEvent) -> Unit = { _ -> }

  init {
    val typedArray : TypedArray = context.theme.obtainStyledAttributes(
      attrs,
      DotsListViewStyleable.ScratchCardGameView,
      0,
      0
    )

    // Indices follow the styleable array: 0 cover, 1 frame, 2 cell layout, 3 window background; a
    // resource id of 0 means unset and selects the fallbacks below.
    layoutResId = typedArray.getResourceId(2, 0)
    coverResId = typedArray.getResourceId(0, 0)
    frameResId = typedArray.getResourceId(1, 0)
    windowBackground = typedArray.getDrawable(3)

    typedArray.recycle()

    windowBackground?.let { binding.frameLayout.background = it }

    // The grid stays hidden until startGame has filled it.
    binding.gridLayout.visibility = View.INVISIBLE
  }

  /**
   * startGame reads columnsCount and fields; any field that is not a ScratchCardField shows the
   * placeholder image.
   */
  data class Config(
    val fieldsToWon: Int,
    val columnsCount: Int,
    val fields: List<*>
  )

  interface CardScratchedListener {
    fun onCardScratched()
  }

  private var listener: CardScratchedListener? = null

  /**
   * Lays the card's fields out in [Config.columnsCount] columns, each framed and showing its award,
   * and covers the grid with a layer that the user's touches scratch away.
   */
  fun startGame(config: Config, listener: CardScratchedListener) {
    // Removes cells and any cover from an earlier call and drops the old listener before the new
    // one is stored.
    stopGame()
    this.listener = listener
    val fieldSize = resources.getDimensionPixelSize(R.dimen.scratch_card_field_size)
    binding.gridLayout.columnCount = config.columnsCount
    config.fields.forEach { field ->
      val cell = if (layoutResId != 0) {
        LayoutInflater.from(context).inflate(layoutResId, binding.gridLayout, false)
      } else {
        ImageView(context)
      }
      cell.layoutParams = GridLayout.LayoutParams().apply { width = fieldSize; height = fieldSize }
      cell.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
      if (frameResId != 0) cell.setBackgroundResource(frameResId)
      (cell as? ImageView)?.setImageResource(awardImage((field as? ScratchCardField)?.award))
      binding.gridLayout.addView(cell)
    }
    binding.gridLayout.visibility = View.VISIBLE
    // Measured with UNSPECIFIED specs before any layout pass, so the size comes from the fixed
    // cell size and padding; for example, 3 columns of 100 px cells measure 300 px wide.
    val size = getGridLayoutSize()
    // The cover is fixed to the grid's measured size so it hides exactly the cells.
    binding.scratchOverlayWrapper.addView(ScratchCover(context, size), LayoutParams(size.width, size.height))
  }

  private fun awardImage(award: Award?): Int = when (award) {
    is BigGoldBarAwardImpl -> R.drawable.image_scratch_v3_gold_bar
    is SmallGoldBarAwardImpl -> R.drawable.small_gold_bar
    is DiscountAwardImpl -> R.drawable.image_scratch_v3_delicard_rebate
    is OnePennyAwardImpl -> R.drawable.image_scratch_v3_one_penny_awards
    else -> R.drawable.image_placeholder
  }

  private fun getGridLayoutSize() : Size {
    val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    binding.gridLayout.measure(unspecified, unspecified)
    return Size(binding.gridLayout.measuredWidth, binding.gridLayout.measuredHeight)
  }


  /**
   * With the listener cleared, a cover that still receives events reports to nobody.
   */
  fun stopGame() {
    listener = null
    binding.scratchOverlayWrapper.removeAllViews()
    binding.gridLayout.removeAllViews()
    binding.gridLayout.visibility = View.INVISIBLE
  }

  /** The scratchable cover: a bitmap of the cover drawable, cleared along the user's touches. */
  private inner class ScratchCover(context: Context, size: Size) : View(context) {
    /**
     * maxOf(..., 1) keeps createBitmap, which rejects a zero size, working when the grid has no
     * cells.
     */
    private val bitmap = Bitmap.createBitmap(maxOf(size.width, 1), maxOf(size.height, 1), Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(bitmap)
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
      style = Paint.Style.STROKE
      strokeCap = Paint.Cap.ROUND
      // Twice the horizontal padding plus one; for example, a padding of 12 px gives a 25 px
      // stroke.
      strokeWidth = 2f * horizontalPadding + 1
    }
    /**
     * Updated on every event, so the first move after a press draws from the press point.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Set on the first qualifying lift so the listener fires only once per cover.
     */
    private var scratched = false

    init {
      // Without a cover resource the bitmap is filled with plain alabasterGrey.
      val cover = if (coverResId != 0) ContextCompat.getDrawable(context, coverResId) else null
      if (cover != null) {
        cover.setBounds(0, 0, bitmap.width, bitmap.height)
        cover.draw(canvas)
      } else {
        canvas.drawColor(ContextCompat.getColor(context, R.color.alabasterGrey))
      }
    }

    /** True once at least half of the cover, sampled every 8 px, has been scratched away. */
    private fun isMostlyCleared(): Boolean {
      // One sample every 8 px on each axis; for example, a 300×300 bitmap gives 38×38 = 1444
      // samples.
      val samples = (0 until bitmap.width step 8).flatMap { x -> (0 until bitmap.height step 8).map { y -> bitmap.getPixel(x, y) } }
      // A pixel counts as cleared when its alpha byte is 0; for example, 722 cleared of 1444
      // samples is enough.
      return samples.count { it ushr 24 == 0 } * 2 >= samples.size
    }

    override fun onDraw(canvas: Canvas) {
      canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
      if (event.actionMasked == MotionEvent.ACTION_MOVE) {
        // CLEAR mode makes the stroke transparent so the cells show through; only moves draw, so a
        // tap without movement erases nothing.
        canvas.drawLine(lastX, lastY, event.x, event.y, eraser)
        invalidate()
      }
      lastX = event.x
      lastY = event.y
      // Sampling runs only when a finger lifts, not on each move.
      if (!scratched && event.actionMasked == MotionEvent.ACTION_UP && isMostlyCleared()) {
        scratched = true
        listener?.onCardScratched()
      }
      // Every event is passed on, then true is returned so that, after ACTION_DOWN is consumed,
      // the later move and up events still arrive here.
      propagateTouchEvent(event)
      return true
    }
  }
}
