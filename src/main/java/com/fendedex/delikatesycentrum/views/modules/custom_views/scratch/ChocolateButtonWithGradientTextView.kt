/*
 * A FrameLayout that inflates a background view and a gradient text view, takes its starting text
 * from a styled attribute, and sends clicks and later text changes to those inner views.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.scratch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import app.binding2.ViewChocolateButtonWithGradientTextViewBinding

class ChocolateButtonWithGradientTextView : FrameLayout {
  private val binding: ViewChocolateButtonWithGradientTextViewBinding

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    binding = ViewChocolateButtonWithGradientTextViewBinding.inflate(LayoutInflater.from(context), this)

    val gradientTextView = binding.gradientTextView

    context.obtainStyledAttributes(
      attrs,
      DotsListViewStyleable.ChocolateButtonWithGradientTextView,
      0,
      0
    ).apply {
      // Index 0 of the ChocolateButtonWithGradientTextView styleable array; it must be read before
      // recycle(), after which the TypedArray may no longer be used.
      val text = getString(0)
      recycle()

      gradientTextView.text = text
    }
  }

  /**
   * The listener goes to backgroundView, so taps are reported from that child and not from this
   * frame.
   */
  override fun setOnClickListener(listener: View.OnClickListener?) {
    binding.backgroundView.setOnClickListener(listener)
  }

  fun setText(textResId: Int) {
    binding.gradientTextView.setText(textResId)
  }

  fun setText(text: CharSequence) {
    binding.gradientTextView.text = text
  }
}
