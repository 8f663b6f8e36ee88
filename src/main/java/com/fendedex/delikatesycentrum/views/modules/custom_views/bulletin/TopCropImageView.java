/*
 * Shows a drawable scaled to fill the view with its top-left corner kept in place, and forces the
 * view to be square. The constructor switches to matrix scaling so that the matrix built in
 * updateImageMatrix is what draws the image. updateImageMatrix runs from both setFrame and
 * onLayout. onMeasure swaps the measured height for the measured width.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.bulletin;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView
{
    public TopCropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupScaleType();
    }

    private void setupScaleType()
    {
        // Without MATRIX the view ignores the image matrix set in updateImageMatrix and applies
        // its own scaling.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void updateImageMatrix()
    {
        Drawable drawable = getDrawable();
        if (drawable == null)
        {
            return;
        }

        Matrix matrix = getImageMatrix();
        // Padding is subtracted so the image fills only the content area.
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        float scale;
        // Scale so the image fills the view; without a translation the top-left corner stays anchored.
        if (imageWidth * availableHeight > availableWidth * imageHeight)
        {
            // Example: a 200x100 image in a 100x100 area gives 200*100 > 100*100, so the height
            // decides and the scale is 1. The extra 100 pixels of width fall past the right edge
            // and are cropped.
            scale = (float) availableHeight / (float) imageHeight;
        }
        else
        {
            scale = (float) availableWidth / (float) imageWidth;
        }

        // setScale replaces the whole matrix, so no earlier translation is kept and the image
        // stays at the top-left.
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        updateImageMatrix();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The height spec is ignored; the height always equals the measured width.
        setMeasuredDimension(width, width);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b)
    {
        // The old frame is still in place here, so the size is stale; onLayout runs the update
        // again with the new size.
        updateImageMatrix();
        return super.setFrame(l, t, r, b);
    }
}
