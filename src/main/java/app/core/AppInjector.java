/*
 * Contract through which a generated component fills an App instance's injected fields.
 */
package app.core;

import com.fendedex.delikatesycentrum.App;

public interface AppInjector {
    void inject(App app);
}
