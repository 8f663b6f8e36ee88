/*
 * Acts as a no-argument function that builds and shows an alert about the blocked camera
 * permission each time it is invoked. Choosing yes opens the app's settings screen through
 * AppUtils, and choosing no runs an empty handler.
 */
package com.fendedex.delikatesycentrum.local.scanner

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.prefs.AppUtils
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM

internal object PermissionDeniedDialog : () -> Unit {

    override fun invoke() {
        showPermissionDialog()
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(IM.context())
            .setMessage(R.string.blocked_camera_permission)
            .setPositiveButton(R.string.yes) { dialog, which ->
                openSettings(dialog, which)
            }
            .setNegativeButton(R.string.no) { dialog, which ->
                onNegativeClick(dialog, which)
            }
            .create()
            .show()
    }

    private fun openSettings(dialog: DialogInterface, which: Int) {
        AppUtils.openAppSettings()
    }

    /**
     * Nothing is needed here, because an AlertDialog dismisses itself on any button click.
     */
    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
    }
}
