/*
 * Shows sync progress as a view that is visible while loading, shows a refresh control on error
 * and hides itself when finished. The first state comes from a layout attribute read during
 * construction. Callers then drive the view through setSyncState and setProgressPercent, and a
 * refresh click zeroes the bar before it runs the caller's action.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding2.SyncProgressViewBinding
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
class SyncProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttrs) {
    private val binding: SyncProgressViewBinding = SyncProgressViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // No default style attribute or style resource is passed, so only values set on the view
        // in the layout are read.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            DotsListViewStyleable.SyncProgressView,
            0,
            0
        )
        try {
            // The first styleable attribute holds the initial sync state
            setSyncState(SyncState.fromValue(typedArray.getInteger(0, -1)))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each call replaces the previous click listener. The bar is reset to zero before the action
     * runs, so a restarted sync begins from an empty bar.
     */
    fun setOnRefreshAction(onRefreshAction: (() -> Unit)) {
        binding.refreshButton.setOnClickListener {
            resetProgress()
            onRefreshAction()
        }
    }

    fun setSyncState(syncState: SyncState) {
        when (syncState) {
            SyncState.LOADING -> {
                isVisible = true
                binding.refreshGroup.isVisible = false
                binding.progressBar.isVisible = true
            }
            SyncState.ERROR -> {
                isVisible = true
                binding.refreshGroup.isVisible = true
                // The button is shown again here because FINISHED hides it.
                binding.refreshButton.isVisible = true
                binding.progressBar.isVisible = false
            }
            SyncState.FINISHED -> {
                isVisible = false
                binding.refreshButton.isVisible = false
                binding.progressBar.isVisible = false
            }
            else -> {}
        }
    }

    fun resetProgress() {
        setProgressPercent(0)
    }

    fun setProgressPercent(i: Int) {
        binding.progressBar.setProgress(i)
    }
}
