/*
 * Aggregate activity-level type that joins the main and splash activity injectors with Hilt's
 * activity component and entry points; it declares nothing itself, so a concrete subclass must
 * implement every listed method.
 */
package app.core;

import app.activities.MainActivityInjector;
import app.activities.SplashActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements
        MainActivityInjector,
        SplashActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
