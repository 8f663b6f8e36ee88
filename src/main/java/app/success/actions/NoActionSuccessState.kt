/*
 * Success screen with no toolbar and no top bar screen name, whose primary action does nothing.
 */
package app.success.actions

import analytics.events.ScreenName
import androidx.lifecycle.SavedStateHandle
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessBaseViewModel

class NoActionSuccessState(state: SavedStateHandle) : SuccessBaseViewModel(state) {
    override fun showsToolbar(): Boolean = false
    override fun getTopBarConfig(): ScreenName? = null
    override fun onPrimaryAction() {}
}
