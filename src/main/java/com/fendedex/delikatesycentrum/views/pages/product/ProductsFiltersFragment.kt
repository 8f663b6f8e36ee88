/*
 * Shows editable filter options for a Filtering object passed in the fragment arguments. Tapping
 * the header text writes the adapter's edited choice back into that object and closes the page.
 * onCreate unwraps the Parceler-wrapped argument. onCreateView then binds views, wires the click
 * and builds the adapter in that order, because the later steps dereference the bound views with
 * !!.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import org.parceler.Parcels
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.inverce.mod.core.IM
import deeplink.NavigatorAccess
import specialoffers.ProductsFiltersAdapter

class ProductsFiltersFragment : BaseFragment() {
    /**
     * The unwrapped argument object; confirming mutates it through setFiltering instead of
     * returning a separate result.
     */
    private var filtering: Filtering? = null

    private var recyclerView: RecyclerView? = null
    private var headerText: TextView? = null
    private var adapter: ProductsFiltersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments filtering stays null and the adapter is built with null.
        if (arguments != null) {
            filtering = Parcels.unwrap<Filtering>(requireArguments().getParcelable("filtering"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_products_filters, container, false)
        // Must run before the two setup calls, which use headerText and recyclerView through !!.
        bindViews(view)
        setupConfirmListener()
        setupRecyclerView()
        return view
    }

    private fun setupRecyclerView() {
        recyclerView!!.layoutManager = LinearLayoutManager(IM.context())
        // The adapter starts from the passed filtering; its own filtering property is read back
        // only when the user confirms.
        adapter = ProductsFiltersAdapter(filtering)
        recyclerView!!.adapter = adapter
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.fragment_products_list_rv)
        headerText = view.findViewById(R.id.fragment_products_list_header_txt)
    }

    private fun setupConfirmListener() {
        headerText!!.setOnClickListener { onFilterConfirmed(it) }
    }

    private fun onFilterConfirmed(view: View) {
        // The selection is copied only here, so leaving the page by other means applies none of
        // the adapter's changes.
        filtering!!.setFiltering(adapter!!.filtering)
        NavigatorAccess.get().pop()
    }
}
