/*
 * Extension helpers that fill scratch-card award views: a penny count with its plural label, and a
 * rebate amount with styled currency and rebate text.
 */
package app.scratch3

import app.binding2.DiscountCardBinding
import app.binding2.ScratchItemBinding
import fonts.FontStyle
import app.prefs.ResourceUtils
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import java.text.DecimalFormat

fun ScratchItemBinding.setPennies(pennies: Int) {
    valueText.text = pennies.toString()
    descriptionText.text = ResourceUtils.getQuantityString(R.plurals.scratch_v3_one_penny_awards, pennies)
}

fun DiscountCardBinding.setCounter(rebate: Double) {
    scratchValueText.text = rebate.formatAmount()
    scratchCurrencyAndRebateText.text = RichTextBuilder.create(null)
        .appendFont(ResourceUtils.getString(R.string.currency), 12, FontStyle.GOTHAM_BOLD, R.color.red)
        .appendSpace()
        .appendFont(ResourceUtils.getString(R.string.scratch_rebate), 12, FontStyle.GOTHAM_BOLD, R.color.dark_ebony)
        .getText()

    // Posting defers the layout requests for the value, the label and their container until after
    // this pass.
    scratchValueText.post { requestLayouts() }
}

/**
 * Two decimals are shown unless both are zero. For example, 12.0 formats to "12.00", which is then
 * rounded to "12", while 12.5 stays "12.50".
 */
fun Double.formatAmount(): String =
    DecimalFormat("#.00").format(this).let {
        if (it.endsWith("00")) Math.round(this).toString()
        else it
    }

private fun DiscountCardBinding.requestLayouts() {
    scratchValueText.requestLayout()
    scratchCurrencyAndRebateText.requestLayout()
    discountViewGroup.requestLayout()
}
