/*
 * Builds touch listeners that log an app event on each finger-up, using a codeless event binding,
 * and then pass the touch on to whatever touch listener the view already had. createListener only
 * wraps the constructor. The constructor captures the binding, weak references to the root and
 * host views, and the host's existing listener. On ACTION_UP, onTouch calls logEvent. logEvent
 * builds parameters from the views, turns "_valueToSum" into a double, tags the event as codeless
 * and posts the logging to the SDK executor.
 */
package analytics.codeless;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.codeless.internal.EventBinding;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.internal.AppEventUtility;

import java.lang.ref.WeakReference;

/**
 * This class provides logic to acquire Listener instances for codeless event triggering
 */

public abstract class CodelessListenerFactory {
    /**
     * Create event binding listener
     *
     * @param eventBinding codeless event binding instance
     * @param hostView     instance of the view clicked in event.
     * @param rootView     the root view.
     * @return the touch listener.
     */
    public static CodelessTouchListener createListener(EventBinding eventBinding, View rootView, View hostView) {
        return new CodelessTouchListener(eventBinding, rootView, hostView);
    }

    /**
     * If any constructor argument is null, the listener stays uninitialized with no binding, so it
     * never logs and returns false for every touch; isInitialized reports this case.
     */
    public static class CodelessTouchListener implements View.OnTouchListener {
        private boolean initialized = false;
        private WeakReference<View> rootViewRef;
        private WeakReference<View> targetViewRef;
        private EventBinding eventMapping;
        private View.OnTouchListener originalListener;

        public CodelessTouchListener(
                final EventBinding eventBinding,
                final View rootView,
                final View hostView
        ) {
            if (eventBinding == null || rootView == null || hostView == null) {
                return;
            }

            // The host's current listener is read before this one replaces it, so onTouch can
            // delegate to it and keep the view's own touch behavior.
            originalListener = ViewHierarchy.getExistingOnTouchListener(hostView);

            eventMapping = eventBinding;
            // Weak references keep the listener from holding the view tree alive; if a view is
            // collected, get() returns null and that null goes to getParameters as is.
            targetViewRef = new WeakReference<>(hostView);
            rootViewRef = new WeakReference<>(rootView);

            initialized = true;
        }

        private void logEvent() {
            if (eventMapping == null) {
                return;
            }

            final String eventName = eventMapping.getEventName();
            final Bundle parameters = CodelessMatcher.getParameters(
                    eventMapping,
                    rootViewRef.get(),
                    targetViewRef.get());

            // The value arrives as a string and is replaced under the same key by the double that
            // normalizePrice produces from it.
            if (parameters.containsKey("_valueToSum")) {
                double numValue = AppEventUtility.normalizePrice(parameters.getString("_valueToSum"));
                parameters.putDouble("_valueToSum", numValue);
            }
            parameters.putString("_is_fb_codeless", "1");

            // Logging runs on the SDK executor rather than the touch thread; eventName and
            // parameters are final so the Runnable can capture them.
            FacebookSdk.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    AppEventsLogger facebookEventLogger = AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());
                    facebookEventLogger.logEvent(eventName, parameters);
                }
            });
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            boolean result = false;

            // Only the up action logs, so one tap gives one event, not one each for down, move and
            // up.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                logEvent();
            }

            if (originalListener != null) {
                result = originalListener.onTouch(view, motionEvent);
            }

            // With no original listener the result stays false, so the touch is not consumed and
            // normal view handling goes on.
            return result;
        }

        public boolean isInitialized() {
            return initialized;
        }
    }
}
