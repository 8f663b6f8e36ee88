package com.inverce.mod.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.inverce.mod.core.interfaces.LifecycleState;
import com.inverce.mod.core.threading.UiExecutor;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Replacement of the inverce "mod" core library (stubs/): the running application, its current
 * activity and the UI / background executors. The application is taken from the process
 * (ActivityThread) on each use; activity callbacks on it track the current activity.
 */
public final class IM {
    private static Application application;
    private static volatile WeakReference<Activity> activity = new WeakReference<>(null);
    private static LifecycleState activityState = LifecycleState.NotCreated;
    private static final UiExecutor UI = new UiExecutor();
    private static ScheduledExecutorService background;

    private IM() {
    }

    public static synchronized Application application() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
        // A host that starts a new Application in the same process (Robolectric, one per test)
        // gets its activities tracked too.
        if (current != null && current != application) {
            application = current;
            activity = new WeakReference<>(null);
            activityState = LifecycleState.NotCreated;
            application.registerActivityLifecycleCallbacks(new Tracker());
        }
        return application;
    }

    /**
     * The current activity while one runs (dialogs built on it take its theme and window), else the
     * application; callers that keep the context take its application context.
     */
    public static Context context() {
        Activity current = activity();
        return current != null ? current : application();
    }

    public static Resources resources() {
        return context().getResources();
    }

    /** The activity that was created or resumed last and is not destroyed, or null. */
    public static Activity activity() {
        application();
        return activity.get();
    }

    static LifecycleState activityState() {
        application();
        return activityState;
    }

    public static UiExecutor onUi() {
        return UI;
    }

    public static synchronized ScheduledExecutorService onBg() {
        if (background == null) {
            background = Executors.newScheduledThreadPool(2);
        }
        return background;
    }

    private static void track(Activity current, LifecycleState state) {
        if (state == LifecycleState.Destroyed) {
            if (activity.get() == current) {
                activity = new WeakReference<>(null);
                activityState = state;
            }
            return;
        }
        activity = new WeakReference<>(current);
        activityState = state;
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            track(a, LifecycleState.Created);
        }

        @Override
        public void onActivityStarted(Activity a) {
            track(a, LifecycleState.Started);
        }

        @Override
        public void onActivityResumed(Activity a) {
            track(a, LifecycleState.Resumed);
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (activity.get() == a) {
                activityState = LifecycleState.Paused;
            }
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (activity.get() == a) {
                activityState = LifecycleState.Stopped;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            track(a, LifecycleState.Destroyed);
        }
    }
}
