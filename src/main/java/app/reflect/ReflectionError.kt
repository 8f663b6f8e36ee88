/*
 * Subclass of Error rather than Exception, so catch blocks for Exception do not catch it.
 */
package app.reflect

internal class ReflectionError(message: String) : Error(message)
