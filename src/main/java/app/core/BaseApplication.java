/*
 * Application base that injects the App once, before the framework's onCreate runs. A
 * ComponentSupplier builds the app-wide Dagger component with this application as its context
 * module, and Hilt's ApplicationComponentManager calls it on the first generatedComponent call and
 * returns that same component afterwards. injectIfNeeded casts the component to AppInjector and
 * this object to App, so the concrete subclass has to be App.
 */
package app.core;

import android.app.Application;

import com.fendedex.delikatesycentrum.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            });

    /**
     * Injects the base Application class
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so a repeat or reentrant call cannot inject twice.
            injected = true;
            ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
