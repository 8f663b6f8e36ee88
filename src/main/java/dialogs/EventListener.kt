package dialogs

import com.inverce.mod.events.annotation.Listener

/**
 * Bus listener of the login screen: LoginFragment registers it on Event.Bus while its view lives.
 */
interface EventListener : Listener {
    fun onEventReceived()

    fun onRegisterRequested()
}
