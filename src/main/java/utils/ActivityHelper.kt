package utils

import android.app.Activity
import android.view.WindowManager

/**
 * Window setup of the main activity.
 */
object ActivityHelper {
    /**
     * The window resizes for the keyboard, so the visible frame that MainActivity measures
     * shrinks by the keyboard's height.
     */
    fun setUp(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
