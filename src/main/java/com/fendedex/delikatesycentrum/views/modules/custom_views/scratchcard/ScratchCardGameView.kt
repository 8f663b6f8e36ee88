package com.fendedex.delikatesycentrum.views.modules.custom_views.scratchcard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.binding2.ScratchCardGameBinding2

class ScratchCardGameView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  companion object

  private val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.scratch_card_field_horizontal_padding)
  private val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.scratch_card_field_vertical_padding)

  private val binding: ScratchCardGameBinding2

  init {
    // Init blocks run in declaration order, so the binding must be inflated here, before the
    // attribute block below touches binding.frameLayout.
    binding = ScratchCardGameBinding2.inflate(LayoutInflater.from(context), this, true)
  }

  private var layoutResId: Int

  private var coverResId: Int

  private var frameResId: Int

  private var windowBackground: Drawable?

  var propagateTouchEvent: (MotionEvent) -> Unit = { _ -> }

  init {
    val typedArray : TypedArray = context.theme.obtainStyledAttributes(
      attrs,
      DotsListViewStyleable.ScratchCardGameView,
      0,
      0
    )

    // Indices are positions within DotsListViewStyleable.ScratchCardGameView. getResourceId
    // returns 0 and getDrawable returns null when an attribute is absent.
    layoutResId = typedArray.getResourceId(2, 0)
    coverResId = typedArray.getResourceId(0, 0)
    frameResId = typedArray.getResourceId(1, 0)
    windowBackground = typedArray.getDrawable(3)

    typedArray.recycle()

    // The frame's background is replaced only when the attribute supplies a drawable; otherwise it
    // keeps the one from the layout.
    windowBackground?.let { binding.frameLayout.background = it }

    // INVISIBLE rather than GONE, so the grid still takes part in layout and keeps its measured
    // size while hidden.
    binding.gridLayout.visibility = View.INVISIBLE
  }

  data class Config(
    val fieldsToWon: Int,
    val columnsCount: Int,
    val fields: List<*>
  )

  interface Listener2

  fun startGame(config: Config, listener: Listener2) {
    throw NotImplementedError("An operation is not implemented: " +
      "Skasowane z powodu zamiany metod Rx na Coroutines"
    )
  }

  private fun getGridLayoutSize() : Size {
    throw NotImplementedError("An operation is not implemented: " +
      "Skasowane z powodu zamiany metod Rx na Coroutines"
    )
  }


  fun stopGame() {
    throw NotImplementedError("An operation is not implemented: " +
      "Skasowane z powodu zamiany metod Rx na Coroutines"
    )
  }
}
