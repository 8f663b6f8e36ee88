/*
 * Shows a dashboard list driven by a view model, turning its state, message and loading streams
 * into list rows, a toast and progress-bar visibility. Between onStart and onStop the module
 * listens on the event bus, forwarding reload events to loadDashboard and item clicks to the view
 * model. The first load is requested at the end of view creation, once the observers are attached.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.dashboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.common.listeners.ItemClickListener
import app.events3.ReloadListener
import com.fendedex.delikatesycentrum.databinding.ModuleEasterDashboardBinding
import com.fendedex.delikatesycentrum.views.appvent.module.ModuleMessage
import com.fendedex.delikatesycentrum.views.appvent.module.ModuleState
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.EasterDashboardViewModel
import com.fendedex.delikatesycentrum.views.easter_2023.repositories.EasterItem
import com.fendedex.delikatesycentrum.views.modules.custom_views.MessageToaster
import com.inverce.mod.events.Event

class EasterDashboardModule : LayoutModule(R.layout.module_easter_dashboard), ItemClickListener, ReloadListener {

    /**
     * Created on first access, then reused by every observer and handler below.
     */
    private val viewModel by lazy { ViewModelProvider(this)[EasterDashboardViewModel::class.java] }
    private lateinit var binding: ModuleEasterDashboardBinding
    lateinit var adapter: DashboardAdapter

    override fun onItemClick(data: Any, viewType: Int) {
        // The cast assumes each click routed here carries an EasterItem; any other payload throws
        // ClassCastException.
        viewModel.onItemClicked(data as EasterItem, viewType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ModuleEasterDashboardBinding.bind(view)

        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }

        viewModel.messages.observe(viewLifecycleOwner) { message ->
            handleMessage(message)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            handleLoading(it)
        }

        adapter.setStartPosition(0)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Runs after the observers are attached so the resulting updates reach this view.
        onRefresh()
    }
    private fun handleState(state: ModuleState) {
        if (state is ModuleState.LoadedState) {
            // The loaded state object itself becomes the second row, after the header.
            adapter.setData(listOf(DashboardAdapter.DashboardRowType.DashboardHeader, state))
            adapter.notifyDataSetChanged()
        } else if (state is ModuleState.ErrorState) {
            adapter.setData(listOf(DashboardAdapter.DashboardRowType.DashboardHeader, DashboardAdapter.DashboardRowType.Error))
            adapter.notifyDataSetChanged()
        } else if (state == ModuleState.EmptyState) {
            adapter.setData(emptyList())
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleMessage(message: ModuleMessage?) {
        // Null messages are ignored, so clearing one does not trigger another toast.
        message?.let {
            MessageToaster.show(resources, it.message, 0, 2500L)
            viewModel.clearMessage()
        }
    }

    private fun handleLoading(loading: Boolean) {
        showProgress(loading)
    }

    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onRefresh() {
        viewModel.loadDashboard()
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(ReloadListener::class.java, this)
        Event.Bus.unregister(ItemClickListener::class.java, this)
    }

    override fun onStart() {
        super.onStart()
        // Mirrors the unregistration in onStop, so bus events arrive only while the module is
        // started.
        Event.Bus.register(ReloadListener::class.java, this)
        Event.Bus.register(ItemClickListener::class.java, this)
    }
}
