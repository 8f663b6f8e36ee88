/*
 * Reads one dimension attribute from a style resource, returning the given default when the style
 * lacks it or reading fails.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.res.TypedArray;

class StyleHelper {
    int getDimensionPixelSize(Context context, int index, int style, int defaultValue) {

        int toRet = defaultValue;

        // The attribute id is placed in a one-element array, so its value sits at position 0.
        TypedArray ta = context.obtainStyledAttributes(style, new int[]{index});

        try {
            toRet = ta.getDimensionPixelSize(0, defaultValue);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not retrieve style attributes", e);
        }

        // Recycled after the try, so the array is released even when reading failed.
        ta.recycle();

        return toRet;
    }

    int getLayoutDimension(Context context, int index, int style, int defaultValue) {

        int toRet = defaultValue;

        TypedArray ta = context.obtainStyledAttributes(style, new int[]{index});

        try {
            // Unlike getDimensionPixelSize, this also accepts match_parent and wrap_content,
            // returning their negative layout constants.
            toRet = ta.getLayoutDimension(0, defaultValue);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not retrieve style attributes", e);
        }

        ta.recycle();

        return toRet;
    }

    public StyleHelper() {
    }
}
