/*
 * Frame layout that inflates the closure layout into itself and shows the closure message named by
 * an OmnibusProductType.
 */
package com.fendedex.delikatesycentrum.views.omnibus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.ProductClosureBinding
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType

class OmnibusClosureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ProductClosureBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOmnibusClosureText(data: OmnibusProductType) {
        // setText with an Int resolves a string resource, so labelRes must be a string resource
        // id.
        binding.closureMessage.setText(data.labelRes)
    }
}
