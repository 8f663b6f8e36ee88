/*
 * Header for the campaign dashboard that fills its title and description from string resources and
 * sends taps on the shop button to an EasterNavigation supplied after construction.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.databinding.EasterDashboardHeaderBinding
import com.fendedex.delikatesycentrum.views.easter_2023.EasterNavigation

class EasterDashboardHeaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : BaseHeaderLayout(context, attributeSet, defStyleAttrs) {

    private val binding = EasterDashboardHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.headerText.text = rootView.context.getString(R.string.easter_2023_lp_header_text)
        binding.description.text = rootView.context.getString(R.string.easter_2023_do_shoping)
        binding.shopButton.setOnClickListener(::onShopButtonClick)
    }

    /**
     * Must be assigned before the shop button is tapped, or onShopButtonClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var easterNavigation: EasterNavigation

    private fun onShopButtonClick(view: View) {
        easterNavigation.navigateToShopping()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden description frees its space in the layout.
     */
    fun setDescriptionVisible(visible: Boolean) {
        binding.description.visibility = if(visible)  View.VISIBLE else View.GONE
    }
}
