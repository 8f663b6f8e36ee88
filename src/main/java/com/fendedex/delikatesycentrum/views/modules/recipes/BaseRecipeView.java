/*
 * Base for recipe views that injects their dependencies when constructed. The component manager is
 * created lazily and supplies the generated component. inject casts that component to
 * RecipeTagComponent and passes this view cast to RecipeTagModule, so a subclass of another type
 * fails with ClassCastException.
 */
package com.fendedex.delikatesycentrum.views.modules.recipes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import recipetag.RecipeTagComponent;

public abstract class BaseRecipeView extends RelativeLayout implements GeneratedComponentManager {
	private ViewComponentManager componentManager;
	private boolean injected = false;

	BaseRecipeView(Context context, AttributeSet attrs) {
		super(context, attrs);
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
			// Set before injecting, so further inject calls, such as from an overriding subclass,
			// have no effect.
			injected = true;
			((RecipeTagComponent) generatedComponent())
					.inject((RecipeTagModule) UnsafeCasts.unsafeCast(this));
		}
	}
}
