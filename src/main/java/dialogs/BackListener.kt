package dialogs

import com.inverce.mod.events.annotation.Listener

/**
 * Bus listener of a screen that handles the back key and the dismissal of what it shows
 * (AccountActivationFragment registers it while its view lives).
 */
interface BackListener : Listener {
    fun onBackPressed()

    fun onDismiss()
}
