/*
 * Base for product views that injects their dependencies when constructed. The component manager
 * is created lazily on first use, and generatedComponent reads the component through it. inject
 * runs from the constructor. It casts the component to ProductActionListener and passes this view
 * cast to ProductActionView, so any subclass must be a ProductActionView or the cast throws
 * ClassCastException.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.products;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.products.ProductActionListener;

public abstract class BaseProductView extends RelativeLayout implements GeneratedComponentManager {
	private ViewComponentManager componentManager;
	private boolean injected = false;

	BaseProductView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inject();
	}
	
	protected ViewComponentManager createComponentManager() {
		return new ViewComponentManager(this, false);
	}
	
	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
	
	public final ViewComponentManager getComponentManager() {
		if (componentManager == null) {
			componentManager = createComponentManager();
		}
		return componentManager;
	}
	
	protected void inject() {
		if (!injected) {
			// The flag is set before injecting, so later calls to inject, including a subclass
			// override calling super, do nothing.
			injected = true;
			((ProductActionListener) generatedComponent())
					.injectInto((ProductActionView) UnsafeCasts.unsafeCast(this));

		}
	}
}
