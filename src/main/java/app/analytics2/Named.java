/*
 * Anything identified by a string returned from getName.
 */
package app.analytics2;

public interface Named {
    String getName();
}
