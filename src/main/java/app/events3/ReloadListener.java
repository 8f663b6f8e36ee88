/*
 * Event listener exposing a single no-argument onReload callback.
 */
package app.events3;

import com.inverce.mod.events.annotation.Listener;

public interface ReloadListener extends Listener {
    void onReload();
}
