package androidx.lifecycle

import android.app.Activity

// Forwards post-start and post-resume events to the owning o0_2.
internal class `o0_2$c$a`(private val dispatcher: o0_2) : l_2() {
    /**
     * Post-start and post-resume callbacks are only delivered on API 29 and later.
     */
    override fun onActivityPostStarted(activity: Activity) {
        dispatcher.f()
    }
    override fun onActivityPostResumed(activity: Activity) {
        dispatcher.e()
    }
}
