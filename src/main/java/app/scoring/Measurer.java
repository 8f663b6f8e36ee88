/*
 * Scores any object as a double through a single method.
 */
package app.scoring;

public interface Measurer {
    double measure(Object arg);
}
