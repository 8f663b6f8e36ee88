/*
 * A LinearLayout that inflates its own frame (a top spacer, an inner container and a bottom
 * spacer), finds those views, then sends every addView overload into the container. Children
 * declared inside this view in XML are added after the constructor finishes, so they end up in the
 * container between the two spacers. The constructor reads styled attributes to set the visibility
 * of each spacer and the container background. The public setters change the same things later.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendedex.delikatesycentrum.R;
import com.inverce.mod.core.IM;

public class ModuleContainerLinearLayout extends LinearLayout {

	private View topSpace;
	private View bottomSpace;
	private ViewGroup container;
	/**
	 * Defaults to false while the frame is inflated, so the frame's own views attach to this
	 * layout itself rather than to a container that does not exist yet.
	 */
	private boolean useContainer;

	public ModuleContainerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, -1, -1);
	}

	private void initView(Context context, AttributeSet attrs, int styleAttr, int resStyle) {
		// Must run before findViews and before useContainer is set, since the container is only
		// found inside the inflated frame.
		inflate(context, R.layout.view_module_container_layout, this);
		findViews();
		// Switched on only after findViews, because with a null container every redirected addView
		// would fail.
		useContainer = true;
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ModuleContainerLinearLayout, 0, 0);

		try {
			// Each spacer is shown when its attribute is absent, and the container background
			// falls back to white.
			setTopShadowVisible(array.getBoolean(2, true));
			setBottomShadowVisible(array.getBoolean(1, true));
			setContainerLayoutBackgroundColor(array.getColor(0, IM.resources().getColor(R.color.white)));
		} finally {
			// Recycling in finally releases the TypedArray even if one of the setters above
			// throws.
			array.recycle();
		}
	}

	protected void findViews() {
		topSpace = findViewById(R.id.view_module_container_layout_space_top);
		bottomSpace = findViewById(R.id.view_module_container_layout_space_bottom);
		container = (ViewGroup)findViewById(R.id.view_module_container_layout_container);
	}

	@Override
	public void addView(View child) {
		if (useContainer) container.addView(child);
		else super.addView(child);
	}

	public void setBottomShadowVisible(boolean visible) {
		// GONE removes the spacer from layout entirely, so hiding it also reclaims its space.
		bottomSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setContainerLayoutBackgroundColor(int color) {
		container.setBackgroundColor(color);
	}

	public void setTopShadowVisible(boolean visible) {
		topSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
	}


	@Override
	public void addView(View child, int index) {
		if (useContainer) {
			// A LinearLayout child that already carries params gets them rebuilt as
			// LinearLayout.LayoutParams before insertion. Other children, and children without
			// params, pass through unchanged.
			if (child instanceof LinearLayout && child.getLayoutParams() != null)
				child.setLayoutParams(new LinearLayout.LayoutParams(child.getLayoutParams()));
			container.addView(child, index);
		} else super.addView(child, index);
	}

	@Override
	public void addView(View child, int width, int height) {
		if (useContainer) container.addView(child, width, height);
		else super.addView(child, width, height);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		if (useContainer) container.addView(child, params);
		else super.addView(child, params);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (useContainer) {
			container.addView(child, index, params);
		} else super.addView(child, index, params);
	}
}
