package utils

import app.prefs.AdapterListener

/**
 * The listener that the desktop discount module gives its product adapter.
 */
fun createProductListener(): AdapterListener = object : AdapterListener {}
