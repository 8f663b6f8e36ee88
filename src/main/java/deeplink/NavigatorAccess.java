/*
 * Returns what the event bus posts for NavigationListener, giving callers the navigator.
 */
package deeplink;

import com.inverce.mod.events.Event;

public abstract class NavigatorAccess {

    public static NavigationListener get() {
        return Event.Bus.post(NavigationListener.class);
    }

}
