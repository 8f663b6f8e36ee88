package app.activities;

import components.SplashActivityComponent;

/**
 * The name app.core.BaseActivity lists for SplashActivityComponent.
 */
public interface SplashActivityInjector extends SplashActivityComponent {
}
