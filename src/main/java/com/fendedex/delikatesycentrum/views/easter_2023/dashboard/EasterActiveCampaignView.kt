/*
 * Shows an active campaign as a points counter plus a RecyclerView of coupons, whose scroll
 * direction comes from the XML orientation attribute or the orientation property. Construction
 * inflates the layout, reads the attribute and installs a matching LinearLayoutManager. Callers
 * then assign adapter and push state through setData, which attaches the adapter, passes it the
 * orientation and refreshes it.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendedex.delikatesycentrum.R.styleable as AttrStyleables
import com.fendedex.delikatesycentrum.databinding.EasterActiveCampaignBinding
import com.fendedex.delikatesycentrum.views.appvent.module.ContentState
import com.fendedex.delikatesycentrum.views.easter_2023.coupon.CouponAdapter

class EasterActiveCampaignView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : BaseListLayout(context, attributeSet, defStyleAttrs) {

    private val binding =
        EasterActiveCampaignBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting orientation rebuilds the layout manager at once, so a change after inflation takes
     * effect without calling setData.
     */
    var orientation: Int = LinearLayoutManager.HORIZONTAL
        set(value){
            field = value
            binding.recyclerView.layoutManager = LinearLayoutManager(context, value, false)
        }

    init {
        applyAttributes(context, attributeSet)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, orientation, false)
        if (::adapter.isInitialized) binding.recyclerView.adapter = adapter
    }

    lateinit var adapter: CouponAdapter

    private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        // Without XML attributes the orientation stays HORIZONTAL.
        attributeSet ?: return
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            AttrStyleables.EasterActiveCampaignView,
            0, 0
        )

        try {
            // Index 0 is the orientation attribute of the styleable
            orientation = a.getInt(0, LinearLayoutManager.HORIZONTAL)
        } finally {
            a.recycle()
        }
    }

    /**
     * adapter must be assigned before this is called, because it is read unconditionally. A null
     * points value hides the counter with GONE so it takes no space; otherwise the value is shown.
     */
    fun setData(data: ContentState.ActiveContent) {
        data.points.value?.let {
            binding.pointsCounterView.setPointsValue(data.points.value)
            binding.pointsCounterView.visibility = VISIBLE
        } ?: run {
            binding.pointsCounterView.visibility = GONE
        }

        // The identity check attaches the adapter only once, so repeat calls don't reset the
        // RecyclerView's adapter.
        if (binding.recyclerView.adapter !== adapter) binding.recyclerView.adapter = adapter
        adapter.setVerticalOrientation(orientation == LinearLayoutManager.VERTICAL)
        adapter.setData(data.coupons)
        adapter.notifyDataSetChanged()
    }

}
