package app.permissions

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import com.inverce.mod.core.IM

/**
 * Runs an action that writes to shared storage once the app may do so: at once from Android 10,
 * where no permission is needed, else after the user has granted it (asked on the first try).
 */
class PermissionChecker private constructor() {
    private var action: (() -> Unit)? = null

    fun onGranted(action: () -> Unit) = apply { this.action = action }

    fun request() {
        val activity = IM.activity()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.hasPermissions(STORAGE, activity)) {
            action?.invoke()
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE)
        }
    }

    companion object {
        private val STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private const val REQUEST_STORAGE = 4302

        @JvmStatic
        fun create() = PermissionChecker()
    }
}
