/*
 * Imitates the library's swipe layout by translating the last child: a drag past the touch slop is
 * intercepted, followed within the menu width and settled on release as left-open, right-open or
 * closed, with the listener told only on a change.
 */
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Replacement (stubs/) of the swipe layout library: the last child slides sideways over the
 * others (the action buttons). A horizontal drag past half of the menu width opens it; the menu
 * width is that of the first child, or a third of the layout when there is only one child.
 */
public class SwipeLayout extends FrameLayout {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    /** Told when the layout opens (direction LEFT or RIGHT) and closes. */
    public interface SwipeActionsListener {
        void onOpen(int direction, boolean isContinuous);

        void onClose();
    }

    private SwipeActionsListener listener;
    private boolean enabledSwipe = true;
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private int openDirection;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to FrameLayout, so none of the library's own XML attributes (dragged, left and
     * right items, swipe direction) are read here.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        this.listener = listener;
    }

    public void setEnabledSwipe(boolean enabledSwipe) {
        this.enabledSwipe = enabledSwipe;
    }

    public boolean isEnabledSwipe() {
        return enabledSwipe;
    }

    private View draggedView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        View menu = getChildCount() > 1 ? getChildAt(0) : null;
        int width = menu != null && menu.getWidth() < getWidth() ? menu.getWidth() : 0;
        return width > 0 ? width : getWidth() / 3;
    }

    public boolean isClosed() {
        return openDirection == 0;
    }

    public boolean isLeftOpen() {
        return openDirection == LEFT;
    }

    public boolean isRightOpen() {
        return openDirection == RIGHT;
    }

    /** Slides the front view to the left, showing the menu at the right edge. */
    public void openLeft(boolean animated) {
        moveTo(-menuWidth(), animated, LEFT);
    }

    public void openLeft() {
        openLeft(true);
    }

    /** Slides the front view to the right, showing the menu at the left edge. */
    public void openRight(boolean animated) {
        moveTo(menuWidth(), animated, RIGHT);
    }

    public void openRight() {
        openRight(true);
    }

    public void close(boolean animated) {
        moveTo(0, animated, 0);
    }

    public void close() {
        close(true);
    }

    private void moveTo(float translation, boolean animated, int direction) {
        View view = draggedView();
        if (view == null) {
            return;
        }
        if (animated) {
            view.animate().translationX(translation).setDuration(200).start();
        } else {
            view.animate().cancel();
            view.setTranslationX(translation);
        }
        int previous = openDirection;
        openDirection = direction;
        if (listener != null && previous != direction) {
            if (direction == 0) {
                listener.onClose();
            } else {
                // isContinuous is always false in this stub, whereas the library reports a
                // continuous swipe as true.
                listener.onOpen(direction, false);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabledSwipe || draggedView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = draggedView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(event.getX() - downX) > touchSlop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = draggedView();
        if (!enabledSwipe || view == null) {
            return super.onTouchEvent(event);
        }
        int width = menuWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = view.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(-width, Math.min(width, startTranslation + event.getX() - downX));
                view.setTranslationX(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float end = view.getTranslationX();
                if (end <= -width / 2f) {
                    openLeft(true);
                } else if (end >= width / 2f) {
                    openRight(true);
                } else {
                    close(true);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
