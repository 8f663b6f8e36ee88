/*
 * A RelativeLayout base that injects its own dependencies during construction through a Hilt
 * ViewComponentManager. The constructor calls injectComponent, which gets the generated component
 * from the lazily created manager, casts it to QuadaToBrandSliderInjector and hands it this view
 * cast to QuadaToBrandSliderModule. The injected flag turns later calls into no-ops, so injection
 * runs at most once per view.
 */
package com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_brand_slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import home.brandslider.QuadaToBrandSliderInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QuadaToBrandSliderBase extends RelativeLayout implements GeneratedComponentManager {

    /**
     * Created on first use by getComponentManager and reused afterwards, so generatedComponent
     * always goes through the same manager.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    QuadaToBrandSliderBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens here, before the constructor returns, so injected dependencies are set
        // by the time the view is used.
        injectComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected void injectComponent() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested or repeated call does not
            // inject a second time.
            injected = true;
            QuadaToBrandSliderInjector injector = (QuadaToBrandSliderInjector) generatedComponent();

            // The explicit cast throws ClassCastException if this view is not a
            // QuadaToBrandSliderModule.
            injector.injectBrandSlider(
                    (QuadaToBrandSliderModule) UnsafeCasts.unsafeCast(this));

        }
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
