/*
 * Gives subclasses a no-op base for Application.ActivityLifecycleCallbacks, so each subclass
 * overrides only the callbacks it needs. Every callback overridden here, including save-state and
 * destroy, does nothing.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Empty implementations of every activity callback.
internal abstract class l_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
