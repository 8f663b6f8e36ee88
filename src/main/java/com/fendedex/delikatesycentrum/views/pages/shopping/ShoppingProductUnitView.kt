/*
 * A text field for a product's unit: each edit is written into quantityType and reported through
 * the update callback installed by bind.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct

class ShoppingProductUnitView(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {
    private var onUnitChanged: ((String) -> Unit)? = null

    init {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is passed on as an empty string.
                onUnitChanged?.invoke(editable?.toString() ?: "")

            }
        })
    }

    fun bind(product: ShoppingListProduct?, onUpdate: ((ShoppingListProduct?, Boolean) -> Unit)?) {
        // Clearing the callback before setText keeps the initial text from being written back and
        // reported as a user edit.
        onUnitChanged = null

        // A missing or blank unit shows the default unit string instead.
        this.setText(product?.quantityType?.takeIf { it.isNotBlank() } ?: ResourceUtils.getString(R.string.default_unit))

        // From here on every edit changes the bound product.
        onUnitChanged = { value ->
            product?.quantityType = value
            onUpdate?.invoke(product, false)
        }
    }
}
