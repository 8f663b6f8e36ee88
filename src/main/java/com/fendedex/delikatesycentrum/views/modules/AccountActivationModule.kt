/*
 * A banner view whose activate button sends the app's navigator to the login screen when tapped.
 */
package com.fendedex.delikatesycentrum.views.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.ModuleAccountActivationBinding
import deeplink.NavigatorAccess
import home.HomeScreens

class AccountActivationModule @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child during
     * construction and init can wire the button listener.
     */
    private var binding =
        ModuleAccountActivationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setListeners()
    }

    private fun setListeners() {
        binding.activate.setOnClickListener {
            NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
        }
    }
}
