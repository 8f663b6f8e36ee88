/*
 * A FrameLayout that inflates the top-bar logo layout and attaches it as its only child. It adds
 * no behaviour beyond that.
 */
package com.fendedex.delikatesycentrum.views.modules.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.TopNavBarLogoBinding

class TopNavBarLogoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttrs) {
    private val binding: TopNavBarLogoBinding

    private var visible = true

    init {
        val from = LayoutInflater.from(context)
        binding = TopNavBarLogoBinding.inflate(from, this, true)
    }
}
