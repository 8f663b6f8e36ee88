package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RetryFooterBinding
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import u1.u_2
import u1.v_2

/**
 * Footer that shows loading or error state. Retry taps are posted to whatever RetryListener is
 * registered.
 */
class RetryFooterAdapter : v_2<RetryFooterAdapter.LoadStateViewHolder>() {

    override fun f(parent: ViewGroup, loadState: u_2): LoadStateViewHolder {
        val binding = RetryFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    override fun e(holder: LoadStateViewHolder, loadState: u_2) {
        holder.bindLoadState(loadState)
    }

    interface RetryListener : Listener {

        fun onRetry()
    }

    class LoadStateViewHolder(private val binding: RetryFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
            Event.Bus.post(RetryListener::class.java).onRetry()
        }

        fun bindLoadState(loadState: u_2) {
            // Any other state hides both views.
            binding.progress.isVisible = loadState is u_2.b_2
            binding.error.isVisible = loadState is u_2.a_2

            // The listener is set again on every bind because view holders are reused.
            binding.button.setOnClickListener(::onRetryClick)
        }
    }
}
