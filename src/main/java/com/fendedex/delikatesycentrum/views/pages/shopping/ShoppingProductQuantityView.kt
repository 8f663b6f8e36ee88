/*
 * A quantity editor: a text field between plus and minus buttons that keeps the amount within 0 to
 * 999.99 and reports each accepted number. Every edit goes through parseQuantity, and its
 * QuantityState result tells the text watcher to keep, rewrite or restore the text, or to accept a
 * number. Rewrites call setText, which re-enters the watcher, so a corrected text is checked again
 * before anything is reported.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import app.binding2.ProductQuantityBinding
import app.prefs.AppUtils
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import java.math.BigDecimal
import java.math.RoundingMode

class ShoppingProductQuantityView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttrs) {

    private val binding = ProductQuantityBinding.inflate(LayoutInflater.from(context), this, true)
    private var onValueChanged: ((Double) -> Unit)? = null
    /**
     * Text of the last accepted number, written back when the field holds text that cannot be
     * parsed.
     */
    private var lastValue: String = ""

    init {
        binding.value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                with(parseQuantity(editable)) {

                    when (this) {
                        is QuantityState.Store -> {
                            // Blank or zero-like text stays as typed and is never reported.
                            binding.minus.isEnabled = false
                            binding.plus.isEnabled = true
                            setCursorAtTheEnd(binding.value)
                        }
                        QuantityState.Empty -> {
                            // With nothing accepted yet this restores an empty field, which parses
                            // as Store.
                            binding.value.setText(lastValue)
                        }
                        is QuantityState.Replace -> {
                            // The rewrite is parsed afresh, e.g. "007" becomes "07", which is then
                            // accepted as 7.0.
                            binding.value.setText(value)
                        }
                        is QuantityState.Show -> {
                            // These limits keep a single step in range: minus from 1.5 gives 0.5,
                            // and plus from 998.99 gives 999.99.
                            binding.minus.isEnabled = value > 1.0
                            binding.plus.isEnabled = value < 999.0

                            when {
                                value < 0.0 -> {
                                    // An out-of-range value is rewritten to the nearest limit; on
                                    // re-entry "0" counts as zero-like and "999,99" is accepted.
                                    binding.value.setText("0".replace(".", ","))
                                }
                                value > 999.99 -> {
                                    binding.value.setText("999.99".replace(".", ","))
                                }
                                else -> {
                                    // Only an in-range number updates lastValue and reaches the
                                    // bound callback.
                                    lastValue = formatNumber(value)
                                    onValueChanged?.invoke(value)
                                }
                            }
                        }
                    }

                }
            }
        })

        binding.plus.setOnClickListener {
            onPlusClick()
        }

        binding.minus.setOnClickListener {
            onMinusClick()
        }
    }

    fun bind(product: ShoppingListProduct?, onUpdate: ((ShoppingListProduct?, Boolean) -> Unit)?) {
        onValueChanged = { value ->
            product?.quantity = value
            onUpdate?.invoke(product, false)
        }

        // The callback is installed first, so this text can already be accepted and reported
        // through onUpdate; a null product leaves the field blank and reports nothing.
        binding.value.setText(if (product != null) formatNumber(product.quantity.toDouble()) else null)
    }

    /**
     * Zero-like text counts as 0, so "0,0" becomes 1, while blank or unparsed text is left
     * unchanged.
     */
    private fun onPlusClick() {
        parseQuantity(binding.value.text).let { value ->
            val number = when (value) {
                is QuantityState.Show -> value.value
                is QuantityState.Store -> if (value.considerAsZero) 0.0 else null
                else -> null
            }

            if (number != null) {
                binding.value.setText(formatNumber(number + 1.0))
                setCursorAtTheEnd(binding.value)
            }
        }
    }

    /**
     * Only a parsed number is decremented; blank or zero-like text stays as it is.
     */
    private fun onMinusClick() {
        parseQuantity(binding.value.text).let { value ->
            if (value is QuantityState.Show) {
                binding.value.setText(formatNumber(value.value - 1.0))
                setCursorAtTheEnd(binding.value)
            }
        }
    }

    // Normalizes the typed text and decides whether to keep, replace or show it as a number.
    private fun parseQuantity(valueString: Editable?): QuantityState {
        // Commas become dots for parsing, and rewritten text is turned back to commas.
        var edited = valueString.toString().replace(",", ".")

        when {
            edited.isBlank() -> {
                return QuantityState.Store(false)
            }
            edited == "0" || edited == "0." || edited == "0.0" || edited == "0.00" -> {
                return QuantityState.Store(true)
            }
            // Leading zeros collapse to one, e.g. "00,5" becomes "0,5".
            edited.matches(Regex("(^0{2,})(.*)")) -> {
                edited = edited.replace(Regex("^0+"), "0").replace(".", ",")
                return QuantityState.Replace(edited)
            }
            // A leading separator gets a zero in front, e.g. ",5" becomes "0,5".
            edited.startsWith(".") -> {
                edited = "0$edited".replace(".", ",")
                return QuantityState.Replace(edited)
            }
            // More than two decimals are cut, not rounded, e.g. "1,239" becomes "1,23".
            edited.matches(Regex("(^\\d+\\.)(\\d{3,})")) -> {
                edited =
                    BigDecimal(edited).setScale(2, RoundingMode.FLOOR).toString()
                        .replace(".", ",")
                return QuantityState.Replace(edited)
            }
            else -> {
                // Text that Double cannot parse, such as "1.2.3", yields Empty.
                val value = runCatching { edited.toDouble() }.getOrNull()
                return value?.let { QuantityState.Show(value) } ?: QuantityState.Empty
            }
        }
    }

    private fun formatNumber(value: Double): String {
        return AppUtils.formatQuantity(value.toFloat())
    }

    private fun setCursorAtTheEnd(text: EditText) {
        // Moves the cursor past the last character so further typing appends.
        text.setSelection(text.text.toString().length)
    }

    /**
     * Show carries an accepted number, Store leaves the text alone and marks whether it counts as
     * zero, Replace carries corrected text, and Empty asks for the last accepted value.
     */
    private sealed class QuantityState {
        data class Show(val value: Double) : QuantityState()
        data class Store(val considerAsZero: Boolean) : QuantityState()

        data class Replace(val value: String) : QuantityState()

        object Empty : QuantityState()
    }

    companion object
}
