/*
 * RelativeLayout that inflates its own frame, with top and bottom shadow views and a content
 * frame, and then sends children added later into that frame. The initialized flag separates the
 * two phases: views attached while the frame inflates go to this layout itself, and every addView
 * overload called after that goes to contentFrame. Shadow visibility comes from two boolean XML
 * attributes, each visible when unset.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendedex.delikatesycentrum.R;

public class ContainerLayout extends RelativeLayout {

    private View belowShadow;
    private View aboveShadow;

    private ViewGroup contentFrame;
    /**
     * False while view_container_layout inflates, so the frame's own children attach to this
     * layout directly.
     */
    private boolean initialized;

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    private void initViews() {
        belowShadow = findViewById(R.id.view_container_layout_below_shadow);
        aboveShadow = findViewById(R.id.view_container_layout_above_shadow);
        contentFrame = findViewById(R.id.view_container_layout_content_frame);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_container_layout, this);

        initViews();
        // Set only after inflation and the lookups; setting it earlier would send the frame's own
        // children to contentFrame while it is still null.
        this.initialized = true;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ContainerLayout,
                0,
                0);

        try {
            // Index 1 of the ContainerLayout styleable drives the top shadow and index 0 the
            // bottom one, each defaulting to visible.
            setTopShadowVisible(a.getBoolean(
                    1,
                    true));

            setBottomShadowVisible(a.getBoolean(
                    0,
                    true));
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle();
        }

    }

    @Override
    public void addView(View child) {
        if (initialized) {
            contentFrame.addView(child);
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (initialized) {

            // LinearLayout children get their params rebuilt as RelativeLayout.LayoutParams,
            // keeping margins when the source has them; other views and children without params
            // are passed on unchanged.
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            if (child instanceof LinearLayout && childParams != null) {
                child.setLayoutParams(childParams instanceof ViewGroup.MarginLayoutParams
                        ? new LayoutParams((ViewGroup.MarginLayoutParams) childParams)
                        : new LayoutParams(childParams));
            }

            contentFrame.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (initialized) {
            contentFrame.addView(child, width, height);
        } else {
            super.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (initialized) {
            contentFrame.addView(child, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (initialized) {
            contentFrame.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * The bottom setter controls aboveShadow and the top setter controls belowShadow.
     */
    public void setBottomShadowVisible(boolean visible) {
        aboveShadow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTopShadowVisible(boolean visible) {
        belowShadow.setVisibility(visible ? VISIBLE : GONE);
    }
}
