/*
 * Contract between an image request and its destination: size lookup and callback removal, load
 * notifications carrying a placeholder, an error drawable or a result with its Transition, and get
 * and set of the Request, plus LifecycleListener events.
 */
package app.target;

import android.graphics.drawable.Drawable;

import app.binding.provider.Transition;

import app.lifecycle.LifecycleListener;

import app.request.Request;

public interface Target extends LifecycleListener {

    void onResourceReady(Object resource, Transition transition);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeReadyCallback cb);

    void removeSizeCallback(SizeReadyCallback cb);

    Request getRequest();

    void setRequest(Request request);
}
