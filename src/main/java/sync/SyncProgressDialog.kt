/*
 * The button dismisses the dialog first and then posts onRefreshRequested on the event bus to
 * RefreshListener implementers.
 */
package sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogSyncErrorBinding
import app.dialog.BaseDialogFragment
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import refresh.RefreshListener

/**
 * Shown when the data sync failed; its button asks for the sync to run again.
 */
class SyncProgressDialog : BaseDialogFragment() {

    companion object {
        /**
         * Takes no arguments; the dialog carries no state.
         */
        fun newInstance() = SyncProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_sync_error, container, false)
        val binding = DialogSyncErrorBinding.bind(view)
        binding.syncErrorButton.setOnClickListener {
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, which plain dismiss would.
            dismissAllowingStateLoss()
            Event.Bus.post(RefreshListener::class.java).onRefreshRequested()
        }
        return view
    }
}
