/*
 * A header layout that inflates its own views and sends taps on the bulletin button to the
 * injected navigation.
 */
package com.fendedex.delikatesycentrum.prisalio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.PrisaLioHeaderBinding
import navigation.AppCatcherNavigation
import javax.inject.Inject

class PrisaLioHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : HiltPrisaLioHeaderLayout(context, attributeSet, defStyleAttrs) {

    @Inject
    lateinit var navigation: AppCatcherNavigation

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    private val binding = PrisaLioHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.bulletinButton.setOnClickListener(::handleClick)
    }

    private fun handleClick(v: View) {
        // The clicked view is ignored.
        navigation.openBulletin()
    }

}
