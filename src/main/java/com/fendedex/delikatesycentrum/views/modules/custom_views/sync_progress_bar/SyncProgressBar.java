/*
 * Draws sync progress as a cart that slides across a container, with a lines view stretching
 * behind it to the cart's position. After inflating, a global layout listener records the travel
 * distance, container width minus cart width, in targetWidth. animateToProgress does nothing until
 * that distance is known. It then animates an integer from the cart's current x to the target
 * position, and each frame sets both the lines width and the cart x. Detaching from the window
 * cancels any running animation.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

public class SyncProgressBar extends ConstraintLayout
{

    /**
     * Travel distance in pixels. While it is 0, animateToProgress returns without doing anything.
     */
    private float targetWidth = 0;
    private ValueAnimator progressAnimator;
    private View cartView;
    private View cartLinesView;
    private View cartContainerView;
    int currentProgress = 0;

    public SyncProgressBar(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        initView(context);
    }

    private void findViews()
    {
        cartContainerView = findViewById(R.id.view_sync_progress_bar_cart_container);
        cartView = findViewById(R.id.view_sync_progress_bar_cart);
        cartLinesView = findViewById(R.id.view_sync_progress_bar_cart_lines);
    }

    private void initView(Context context)
    {
        inflate(context, R.layout.view_sync_pogress_bar, this);
        findViews();

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removed once a non-zero travel distance is measured, so targetWidth is measured
                // once and later resizes do not update it.
                if (cartContainerView.getWidth() - cartView.getWidth() > 0)
                {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // This also runs on the pass that removes the listener, so the last value stored
                // is the positive distance from that pass.
                targetWidth = cartContainerView.getWidth() - cartView.getWidth();
            }
        });
    }

    private void applyCartLinesWidth(int progress, ValueAnimator animation)
    {
        // Uses the clamped target, not the current frame, so an animation toward 0 hides the lines
        // from its first frame.
        cartLinesView.setVisibility(progress == 0 ? INVISIBLE : VISIBLE);

        // ofInt yields Integer values; the same value sets the lines width and the cart x, so the
        // cart sits at the end of the lines.
        int width = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = cartLinesView.getLayoutParams();
        params.width = width;
        cartLinesView.setLayoutParams(params);
        cartView.setX(width);
    }

    public void animateToProgress(int progress, boolean fast)
    {
        if (targetWidth == 0)
        {
            return;
        }

        // Example: progress 150 clamps to 100, so the end is targetWidth; with targetWidth 300,
        // progress 40 ends at 120.
        int clampedProgress = Math.max(0, Math.min(progress, 100));
        float percent = clampedProgress / 100f;

        if (progressAnimator != null)
        {
            // Stops the old animator so two animators do not drive the same views. The new one
            // starts from the cart's current x, so an interrupted move carries on from where it
            // stopped.
            progressAnimator.cancel();
        }

        progressAnimator = ValueAnimator.ofInt((int) cartView.getX(), (int) (percent * targetWidth));
        progressAnimator.addUpdateListener(animation -> applyCartLinesWidth(clampedProgress, animation));
        // A 5 ms duration makes the move look almost instant; otherwise it takes 250 ms.
        progressAnimator.setDuration(fast ? 5 : 250);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        if (progressAnimator != null)
        {
            // Cancels so update callbacks do not keep resizing views once the view is detached.
            progressAnimator.cancel();
        }
    }

    public void setProgress(int progress)
    {
        // Always uses the normal 250 ms duration.
        animateToProgress(progress, false);
    }

}
