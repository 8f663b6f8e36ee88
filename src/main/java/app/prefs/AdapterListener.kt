package app.prefs

/**
 * Listener that a product adapter holds for its rows; the desktop discount module hands one in.
 */
interface AdapterListener
