/*
 * Hosts a vertical list whose rows come from a view model scoped to this fragment. The binding and
 * the adapter are rebuilt each time a view is created, and the list is observed on the view
 * lifecycle. loadUserData forwards to the view model, and the result reaches the adapter only
 * through that observer.
 */
package com.fendedex.delikatesycentrum.views.modules.factoria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FactoriaModuleBinding
import app.factoria2.FactoriaModuleAdapter
import app.factoria2.FactoriaModuleFragmentBase
import app.image3.ImageLoader
import com.fendedex.delikatesycentrum.models.user.UserData

class FactoriaModule : FactoriaModuleFragmentBase() {
    private var binding: FactoriaModuleBinding? = null
    private val viewModel by viewModels<FactoriaModuleViewModel>()
    private lateinit var adapter: FactoriaModuleAdapter
    /**
     * Must be assigned before onViewCreated, which hands it to the adapter; reading it unassigned
     * throws.
     */
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FactoriaModuleBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.liveData.removeObservers(viewLifecycleOwner)
        // Clearing the binding drops references to the destroyed views while the fragment instance
        // may live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FactoriaModuleAdapter(emptyList())
        adapter.imageLoader = imageLoader
        binding?.let {
            it.factoriaRecycler.adapter = adapter
            it.factoriaRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        viewModel.liveData.observe(viewLifecycleOwner) { list ->
            adapter.setData(list)
            // The whole list is replaced, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    fun loadUserData(userData: UserData?) {
        viewModel.loadUserData(userData)
    }
}
