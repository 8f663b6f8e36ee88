/*
 * Shows one recipe's details in a vertical list. onCreate reads the recipe id from the arguments.
 * onCreateView looks the recipe up and attaches a details adapter, and onDestroyView releases that
 * adapter. A missing id or recipe pops the page.
 */
package com.fendedex.delikatesycentrum.views.pages.recipes

import app.recipes.RecipeDetailsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import deeplink.NavigatorAccess
import app.image3.ImageLoader
import app.recipes.query.RecipeQueries

class RecipeFragment : RecipeFragmentBase() {

    private var recyclerView: RecyclerView? = null
    private var adapter: RecipeDetailsAdapter? = null
    private var recipeId: Int = 0
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value of -1 marks an absent argument and closes the page.
        recipeId = getIntArgument("recipeId", -1)
        if (recipeId == -1) {
            NavigatorAccess.get().pop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recipe, container, false)
        bindViews(view)
        setupRecycler()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and emptying the adapter drops its hold on the old views, and nulling it makes
        // the next onCreateView build a fresh adapter.
        recyclerView?.adapter = null
        adapter?.let {
            it.data = ArrayList()
        }
        adapter = null
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.recipes_rv)
    }

    private fun setupRecycler() {
        recyclerView!!.layoutManager = LinearLayoutManager(IM.context())
        RecipeQueries.getActiveRecipe(recipeId)?.let {
            if (adapter == null) {
                // imageLoader is lateinit, so it must be assigned before the view is created or
                // this access throws.
                adapter = RecipeDetailsAdapter(it).also { adapter -> adapter.imageLoader = imageLoader }
            }
            recyclerView!!.adapter = adapter
        } ?: NavigatorAccess.get().pop()
    }

    companion object
}
