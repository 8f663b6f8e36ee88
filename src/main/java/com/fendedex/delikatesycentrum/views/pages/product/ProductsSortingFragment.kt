/*
 * Shows every ProductSortingMethod in a vertical list whose adapter receives the Filtering passed
 * in the arguments. onCreate unwraps that filtering from a Parcels-wrapped argument. onCreateView
 * then inflates the layout, binds the RecyclerView and builds the adapter.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import org.parceler.Parcels
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ProductSortingMethod
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.inverce.mod.core.IM
import specialoffers.ProductSortingAdapter

class ProductsSortingFragment : BaseFragment() {

    private var sortingAdapter: ProductSortingAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var filtering: Filtering? = null

    private fun setupRecyclerView() {
        recyclerView!!.layoutManager = LinearLayoutManager(IM.context())
        sortingAdapter = ProductSortingAdapter(ProductSortingMethod.values().asList(), filtering)
        recyclerView!!.adapter = sortingAdapter
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        if (arguments != null) {
            // Without arguments, filtering stays null and is handed to the adapter as null.
            filtering = Parcels.unwrap(requireArguments().getParcelable("filtering"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_product_sorting, parent, false).apply {
            bindViews(this)
            // Must follow bindViews, because setupRecyclerView dereferences recyclerView with !!.
            setupRecyclerView()
        }
    }

    private fun bindViews(v: View) {
        recyclerView = v.findViewById(R.id.fragment_products_sorting_rv)
    }

    companion object
}
