/*
 * Sets an animator's duration and start delay, returning it for chaining.
 */
package app.prefs

import android.animation.ObjectAnimator

fun ObjectAnimator.setDurationAndDelay(duration: Long, startDelay: Long): ObjectAnimator {
    setDuration(duration)
    setStartDelay(startDelay)
    return this
}
