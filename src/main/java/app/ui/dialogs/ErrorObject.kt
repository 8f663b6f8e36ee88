/*
 * Carries the three texts and the callback flag that an error dialog displays. create fills the
 * texts from the default API-error string resources.
 */
package app.ui.dialogs

import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.R

data class ErrorObject(
    val title: String,
    val message: String,
    val buttonText: String,
    val allowCallbackExecution: Boolean = false
) {
    companion object {
        /**
         * allowAction defaults to false, so callers must opt in to get bus callbacks.
         */
        fun create(allowAction: Boolean = false): ErrorObject {
            return ErrorObject(
                title = ResourceUtils.getString(R.string.error_api_default_header),
                message =  ResourceUtils.getString(R.string.error_api_default_description),
                buttonText = ResourceUtils.getString(R.string.try_again),
                allowCallbackExecution = allowAction
            )
        }
    }
}
