/*
 * One test opens the promotions list from the desktop's discounts module and follows a user
 * through it. It waits for rows in products_holder, then types a search with no match and expects
 * the no-products text to be shown. Clearing the search brings the rows back, and tapping a
 * product's price mask opens ProductFragment, whose price text is compared. Views are read through
 * the page and price lambdas, so each read uses whichever fragment is current, or null before it
 * appears.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The promotions list that a desktop module opens: its rows, its search and its products' details. */
class ProductsJobsTest : BackendJobsTest() {
    @Test
    fun promotionsListSearchesShowsNoProductsForNoMatchAndOpensDetails() {
        val main = launchMain()
        main.findViewById<View>(R.id.fragment_discounts_single_module_control).findViewById<View>(R.id.moduleDiscountsIcon).performClick()
        val page = { (main.currentFragment as? ProductsListFragment)?.view }
        val rows = { page()?.findViewById<RecyclerView>(R.id.products_holder)?.childCount ?: 0 }
        awaitUntil { rows() > 0 }
        assertScreenReadable()

        val search = page()!!.findViewById<EditText>(R.id.search_box_txt)
        search.setText("no such product")
        val noProducts = page()!!.findViewById<TextView>(R.id.fragment_products_list_no_products)
        // Both isShown and a non-zero height are required, since a view can be visible before it
        // has been laid out with any size.
        awaitUntil { noProducts.isShown && noProducts.height > 0 }
        assertTrue(noProducts.isShown && noProducts.height > 0 && noProducts.text.isNotEmpty())
        assertScreenReadable()

        search.setText("")
        awaitUntil { rows() > 0 }
        page()!!.findViewById<View>(R.id.item_special_offer_product_price_clickable_mask).performClick()
        val price = { (main.currentFragment as? ProductFragment)?.view?.findViewById<TextView>(R.id.fragment_product_without_data_prize_without_cart_value) }
        awaitUntil { price()?.isShown == true }
        assertEquals("5,49", price()!!.text.toString())
        assertScreenReadable()
    }
}
