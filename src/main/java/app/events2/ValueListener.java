/*
 * Event listener type that is notified with a string value through onValue.
 */
package app.events2;

import com.inverce.mod.events.annotation.Listener;

public interface ValueListener extends Listener {
    void onValue(String value);
}
