/*
 * Listener type with a single no-argument onMustDie notification.
 */
package app.events;

import com.inverce.mod.events.annotation.Listener;

public interface ModEventListener extends Listener {
    void onMustDie();
}
