package refresh

import android.app.Activity
import android.content.Intent
import com.fendedex.delikatesycentrum.views.activities.SplashActivity

/**
 * Knows whether the data sync is running and restarts it on request.
 */
object RefreshController {
    var isSyncing = false
        private set

    fun setSyncing(syncing: Boolean) {
        isSyncing = syncing
    }

    /**
     * Unless a sync is already running, the splash screen is opened again; it syncs all data and
     * then returns to MainActivity.
     */
    fun refresh(activity: Activity) {
        if (isSyncing) return
        isSyncing = true
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        activity.finish()
    }
}
