/*
 * Custom view built on AppventBaseView that inflates the balance counter layout into itself when
 * constructed. It exposes a lateinit ImageLoader that must be assigned before it is read.
 */
package com.fendedex.delikatesycentrum.views.appvent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.image3.ImageLoader
import com.fendedex.delikatesycentrum.databinding.ViewBalanceCounterBinding

class AppventBalanceCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : AppventBaseView(context, attrs, defStyleAttrs) {
    lateinit var imageLoader: ImageLoader

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true as attachToRoot adds the inflated views as children of this view.
        ViewBalanceCounterBinding.inflate(inflater, this, true)
    }
}
