/*
 * Tile with a single header label; setHeaderText takes a string resource id rather than text and
 * resolves it through the view's context, so callers pass a @StringRes constant.
 */
package com.fendedex.delikatesycentrum.prisalio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.binding.TimerHeaderTileBinding

class TimerHeaderTileView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val binding = TimerHeaderTileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHeaderText(@StringRes text: Int) {
        binding.header.text = context.getString(text)
    }

}
