/*
 * Wraps AppNavDirections.toSuccessFragment so callers give only the success object and mode; the
 * toolbar defaults to hidden and the phone number to an empty string.
 */
package app.success.actions

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessObject

abstract class SuccessPageFactory {
    companion object {
        fun create(
            success: SuccessObject,
            mode: SuccessMode,
            showToolbar: Boolean = false,
            phoneNumber: String = "",
        ) = AppNavDirections.toSuccessFragment(success, mode, showToolbar, phoneNumber)
    }
}
