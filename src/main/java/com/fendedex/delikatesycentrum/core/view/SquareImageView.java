/*
 * Makes an image view square by using one measured side for both sides.
 */
package com.fendedex.delikatesycentrum.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth(), height = getMeasuredHeight();
        // The width wins, so 200x120 becomes 200x200. The height is used only when the width is 0,
        // and a 0x0 result is left as it is.
        if (width != 0) {
            setMeasuredDimension(width, width);

        } else if (height != 0) {
            setMeasuredDimension(height, height);
        }
    }
}
