package logging

import com.inverce.mod.events.annotation.Listener

/**
 * Posted on the event bus when the splash screen is destroyed.
 */
interface SplashClosedEvent : Listener {
    fun onSplashClosed()
}
