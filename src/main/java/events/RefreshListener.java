/*
 * Callback contract with a single no-argument hook for refresh events.
 */
package events;

import com.inverce.mod.events.annotation.Listener;

public interface RefreshListener extends Listener {
    void onRefresh();
}
