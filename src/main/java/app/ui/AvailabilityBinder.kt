/*
 * Shows on an IconMessageBinding whether a product is available in the user's store, using a check
 * or cross icon with a tinted background and a message coloured green or red.
 */
package app.ui

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding2.IconMessageBinding
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R

fun IconMessageBinding.bindAvailability(productAvailable: Boolean?, visible: Boolean) {
    // A null availability hides the view even when visible is true, though the fields below are
    // still set.
    root.visibility = if (visible && productAvailable != null) View.VISIBLE else View.GONE

    // Only true counts as available; false and null both pick red.
    val color = ResourceUtils.getColor(if (productAvailable == true) R.color.grassyGreen else R.color.red)

    val icon = if (productAvailable == true) R.string.fa_check_circle else R.string.fa_x_circle
    this.icon.text = ResourceUtils.getString(icon)
    this.icon.backgroundTintList = ColorStateList.valueOf(color)

    val message =  if (productAvailable == true) R.string.product_is_available_in_your_store else R.string.product_is_not_available_in_your_store
    val edt = SpannableStringBuilder()
    val selectedColor = ForegroundColorSpan(color)
    // The builder is new, so index is 0 and the span covers the whole message.
    val index = edt.length
    edt.append(ResourceUtils.getString(message))
    edt.setSpan(selectedColor, index, edt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.message.text = SpannedString(edt)
}

object AvailabilityBinder {
    fun bindAvailability(binding: IconMessageBinding, productAvailable: Boolean?, visible: Boolean) =
        binding.bindAvailability(productAvailable, visible)
}
