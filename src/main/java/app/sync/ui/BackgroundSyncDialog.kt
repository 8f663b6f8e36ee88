/*
 * Full-screen dialog that shows sync progress from SyncManager and closes itself when a sync
 * completes or a reload is announced. It listens on the event bus only between onViewCreated and
 * onDestroyView, and fills its bar from syncManager.progress in onStart. After that, each onResult
 * sets the bar. onComplete runs the optional done callback, then dismisses the dialog after a
 * short delay.
 */
package app.sync.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.modules.navigation.BottomNavBar
import com.inverce.mod.events.Event
import app.binding2.SyncProgressDialogBinding
import app.dialog.BaseDialogFragment
import app.events3.ReloadListener
import app.sync2.ResultListener
import app.sync2.SyncManager
import app.sync2.SyncProgress
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BackgroundSyncDialog : BaseDialogFragment(), ResultListener, ReloadListener {

    @Inject
    lateinit var syncManager: SyncManager
    private lateinit var binding: SyncProgressDialogBinding

    /**
     * Held only in a field, not in arguments, so a fragment recreated by the system has no
     * callback.
     */
    private var onDoneCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(listener: (() -> Unit)?): BackgroundSyncDialog {
            return BackgroundSyncDialog().apply {
                setOnDoneCallback(listener)
            }
        }
    }

    fun setOnDoneCallback(listener: (() -> Unit)?) {
        onDoneCallback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_background_sync_progress, container, false).also {
            binding = SyncProgressDialogBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so no bus event touches binding after its
        // view is gone.
        Event.Bus.unregister(ResultListener::class.java, this)
        Event.Bus.unregister(ReloadListener::class.java, this)
    }

    override fun onStart() {
        super.onStart()
        binding.progressBar.animateToProgress(syncManager.progress, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only after onCreateView has set binding, which onResult writes to.
        Event.Bus.register(ResultListener::class.java, this)
        Event.Bus.register(ReloadListener::class.java, this)

        childFragmentManager.beginTransaction()
            .replace(R.id.dialog_background_sync_progress_bottom_bar, BottomNavBar.create())
            .commit()
    }

    override fun onResult(syncProgress: SyncProgress) {
        // Float division gives a percentage; for example, 3 of 12 tasks gives 0.25 * 100 = 25. If
        // totalTasks is 0, NaN.toInt() yields 0.
        binding.progressBar.setProgress((syncProgress.finishedTasks.toFloat() / syncProgress.totalTasks * 100).toInt())
    }

    override fun onComplete() {
        // The callback runs at once. The 250 ms dismissal is tied to lifecycleScope, so it is
        // cancelled if the fragment is destroyed first, and it may run after the state is saved.
        onDoneCallback?.invoke()
        lifecycleScope.launch {
            delay(250)
            dismissAllowingStateLoss()
        }
    }

    override fun onFailure(message: Throwable) {
        //ignore
    }

    override fun onReload() {
        // Same delayed dismissal as onComplete, but the done callback is not invoked.
        lifecycleScope.launch {
            delay(250)
            dismissAllowingStateLoss()
        }
    }
}
