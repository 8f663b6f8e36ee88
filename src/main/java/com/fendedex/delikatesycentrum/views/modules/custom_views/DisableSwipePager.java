/*
 * ViewPager whose swiping can be switched off: while swipeEnabled is false it neither intercepts
 * nor handles touches, so pages change only from code. The flag starts from index 0 of the
 * DisableSwipePager styleable, false when unset, and setSwipeable changes it at runtime.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.fendedex.delikatesycentrum.R;

public class DisableSwipePager extends ViewPager {


    private boolean swipeEnabled;

    public DisableSwipePager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.DisableSwipePager);

        try {
            swipeEnabled = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit skips the superclass entirely and returns false, so
        // touches go on to the children.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setSwipeable(boolean isSwipeable) {
        swipeEnabled = isSwipeable;
    }
}
