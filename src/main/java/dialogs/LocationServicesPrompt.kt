package dialogs

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM

/**
 * Asks the user to turn on the device's location services; the positive button opens the
 * system's location settings.
 */
object LocationServicesPrompt {

    @JvmStatic
    fun getInstance(): LocationServicesPrompt = this

    fun showPrompt() {
        val activity = IM.activity() ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.location_services_disabled)
            .setPositiveButton(R.string.yes) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .create()
            .show()
    }
}
