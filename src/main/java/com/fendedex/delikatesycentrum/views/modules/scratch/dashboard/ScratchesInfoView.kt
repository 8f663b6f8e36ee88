/*
 * Displays the scratch count as a number with a matching plural label, bound from a dashboard
 * state item.
 */
package com.fendedex.delikatesycentrum.views.modules.scratch.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.ScratchInfoBinding
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R

class ScratchesInfoView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Inflated with this view as parent, so the layout is attached when the view is constructed.
   */
  private val binding = ScratchInfoBinding.inflate(LayoutInflater.from(context), this)

  fun bindItem(item: DashboardState) {
    // Other DashboardState kinds are ignored and leave the previous texts in place.
    if (item is DashboardState.ScratchCountItem) {
      setTexts(
        item.scratchCount.toString(),
        ResourceUtils.getQuantityString(R.plurals.scratches_plural, item.scratchCount)
      )
    }
  }

  private fun setTexts(number: CharSequence, description: CharSequence) {
    binding.numberView.text = number
    binding.descriptionView.text = description
  }
}
