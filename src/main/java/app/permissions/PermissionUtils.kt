package app.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Runtime permission checks and requests of the screens. */
object PermissionUtils {
    /** True when the activity holds every one of [permissions]; false without an activity. */
    @JvmStatic
    fun hasPermissions(permissions: Array<String>, activity: Activity?): Boolean = activity != null &&
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for [permission] through the fragment's launcher, whose callback gets the answer. */
    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, launcher: ActivityResultLauncher<String>) =
        launcher.launch(permission)

    /** Runs [onDenied], e.g. a dialog that leads to the settings, when the permission was refused. */
    @JvmStatic
    fun handlePermissionResult(activity: Activity?, granted: Boolean, onDenied: () -> Unit) {
        if (!granted && activity != null) onDenied()
    }
}
