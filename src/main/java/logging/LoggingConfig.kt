package logging

/**
 * Switch for the app's diagnostic logging; the splash screen turns it on at start.
 */
object LoggingConfig {
    var enabled = false
}
