/*
 * A custom FrameLayout whose only work is inflating the new top navigation bar logo layout into
 * itself, attached as its child, during construction.
 */
package com.fendedex.delikatesycentrum.views.modules.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fendedex.delikatesycentrum.databinding.ViewNewTopNavBarLogoBinding

class NewTopNavBarLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {
    init {
        ViewNewTopNavBarLogoBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
