/*
 * Abstract image-load target whose size is fixed at construction: getSize answers each callback
 * immediately with that width and height, keeping no reference to it, and the current Request sits
 * in a plain field. The failure, clear and lifecycle hooks are empty, and subclasses still have to
 * implement onResourceReady and onLoadStarted.
 */
package app.target;

import android.graphics.drawable.Drawable;

import app.util.SizeUtils;

import app.request.Request;

public abstract class SizedTarget implements Target {
    private final int width;
    private final int height;
    private Request request;

    public SizedTarget() {
        // Both dimensions default to Integer.MIN_VALUE, which still has to pass
        // SizeUtils.isValidSize like any explicit size.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        // A rejected size throws IllegalArgumentException naming both values before any field is
        // assigned.
        if (!SizeUtils.isValidSize(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {
        // Do nothing, we never retain a reference to the callback.
    }


    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Does nothing.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }
}
