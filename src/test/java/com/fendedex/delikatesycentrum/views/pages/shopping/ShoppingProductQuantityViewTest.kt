/*
 * Binds a quantity view to a product that starts at 2.0, then types raw strings into its quantity
 * field and checks two things after each: the text the field ends up showing and the number the
 * product then holds.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping

import android.widget.EditText
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A typed shopping list quantity: cut to two decimals, leading zeros dropped, kept under 1000, a bad key undone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShoppingProductQuantityViewTest {
    @Test
    fun typedQuantityIsNormalisedBeforeTheProductTakesIt() {
        val view = ShoppingProductQuantityView(RuntimeEnvironment.getApplication())
        val product = ShoppingListProduct().apply { quantity = 2.0 }
        view.bind(product, null)
        val field = view.findViewById<EditText>(R.id.quantityValue)

        // Each call replaces the whole text and reads back both results as one pair.
        fun type(text: String) = field.setText(text).let { field.text.toString() to product.quantity }

        assertEquals("1,23" to 1.23, type("1,239"))
        assertEquals("07" to 7.0, type("0007"))
        assertEquals("999,99" to 999.99, type("1500"))
        // This case runs after 1500, so undoing the bad key leaves the capped 999,99 from that
        // case.
        assertEquals("999,99" to 999.99, type("12a"))
    }
}
