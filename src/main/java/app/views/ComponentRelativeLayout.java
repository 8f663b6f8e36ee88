/*
 * RelativeLayout base that creates a Hilt ViewComponentManager lazily and injects itself through
 * it during construction. The constructor calls injectIfNeeded, which sets the injected flag and
 * then passes this view, cast to TutorialView, to injectTutorialView on the generated component.
 * Because the flag is set first, injection runs at most once per instance.
 */
package app.views;

import android.content.Context;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentRelativeLayout extends RelativeLayout implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    ComponentRelativeLayout(Context context) {
        super(context);
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Created on first use, which in practice is the injectIfNeeded call made from the
     * constructor.
     */
    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call made during injection returns
            // at once.
            injected = true;
            ((ComponentInjector) generatedComponent()).injectTutorialView((TutorialView) UnsafeCasts.unsafeCast(this));
        }
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }
}
