/*
 * Inflates a fixed layout into this LinearLayout and wires its one button to navigate to the shops
 * map. Setup runs from init in a fixed order: inflate, then look up the button, then attach the
 * listener. The lookup only works after the children have been inflated.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.fendedex.delikatesycentrum.R
import deeplink.NavigatorAccess
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation

class ShopWithNoMutationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var navigateToShopsButton: Button? = null

    init {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        inflate(context, R.layout.view_shop_with_no_mutation, this)
        findViews()
        setListeners()
    }

    private fun findViews() {
        navigateToShopsButton = findViewById(R.id.view_shop_with_no_mutation_navigte_to_shops_button)
    }

    private fun setListeners() {
        // Uses a safe call, so no listener is attached if the layout has no view with that id.
        // Navigation goes through the navigator returned by NavigatorAccess.get().
        navigateToShopsButton?.setOnClickListener { NavigatorAccess.get().navigateTo(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP)) }
    }

}
