/*
 * Supplies the footer row under a paged list. LoadStateAdapter passes each load state to the view
 * holder, which shows the progress bar while Loading and the error card on Error. A click on the
 * button posts onRetry through the event bus to whichever RetryListener is registered; the savings
 * page, for one, answers by retrying its paging adapter.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RetryFooterBinding
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class RetryFooterAdapter : LoadStateAdapter<RetryFooterAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = RetryFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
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

        fun bindLoadState(loadState: LoadState) {
            // NotLoading hides both views, although by default LoadStateAdapter only puts this row
            // on screen for Loading or Error.
            binding.progress.isVisible = loadState is LoadState.Loading
            binding.errorCard.isVisible = loadState is LoadState.Error

            binding.button.setOnClickListener(::onRetryClick)
        }
    }
}
