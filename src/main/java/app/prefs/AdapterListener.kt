package app.prefs

/**
 * Listener a product adapter holds for its items' actions; the adapters call none of its members yet.
 */
interface AdapterListener
