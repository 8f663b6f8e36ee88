/*
 * A FrameLayout that inflates its layout and handles two taps: the close view hides the root view
 * and turns ScratchConfig off, and a tap elsewhere on the root asks ScratchConfig to open its
 * default tab.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.scratch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding2.ScratchTimerBinding
import scratch2.ScratchConfig

class ScratchTimer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding : ScratchTimerBinding

  init {
    binding = ScratchTimerBinding.inflate(LayoutInflater.from(context), this)

    // The close view has its own listener, so its taps are consumed there and do not reach the
    // root's listener.
    binding.close.setOnClickListener(::onCloseClick)
    binding.root.setOnClickListener(::onRootClick)
  }

  private fun onCloseClick(view: View) {
    binding.root.visibility = View.GONE
    ScratchConfig.setEnabled(false)
  }

  private fun onRootClick(view: View) {
    ScratchConfig.openDefaultTab()
  }
}
