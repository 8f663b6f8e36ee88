/*
 * Error panel whose refresh button runs a callback supplied by the host; it keeps no state beyond
 * the inflated layout.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendedex.delikatesycentrum.databinding.EasterErrorBinding

class EasterErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {

    private val binding = EasterErrorBinding.inflate(LayoutInflater.from(context), this, true)

    private fun onRefreshClick(onRefreshClicked: () -> Unit, view: View) {
        onRefreshClicked()
    }

    /**
     * Each call replaces the previous listener, and until this is called a tap on the refresh
     * button does nothing.
     */
    fun setOnRefreshClicked(onRefreshClicked: () -> Unit) {
        binding.refreshButton.setOnClickListener { view: View ->
            onRefreshClick(
                onRefreshClicked,
                view
            )
        }
    }

}
