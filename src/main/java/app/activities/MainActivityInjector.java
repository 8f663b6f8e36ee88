package app.activities;

import components.MainActivityComponent;

/**
 * The name app.core.BaseActivity lists for MainActivityComponent.
 */
public interface MainActivityInjector extends MainActivityComponent {
}
