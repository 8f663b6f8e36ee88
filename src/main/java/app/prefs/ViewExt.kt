package app.prefs

import android.view.View

/** Enables or disables the view and runs [onClick] on each click. */
fun View.setEnabledClick(enabled: Boolean, onClick: () -> Unit) {
    isEnabled = enabled
    setOnClickListener { onClick() }
}
