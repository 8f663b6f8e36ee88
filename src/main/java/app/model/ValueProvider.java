/*
 * Supplies a title, a subtitle and an enabled flag through getters.
 */
package app.model;

public interface ValueProvider {
    String getTitle();

    String getSubtitle();

    boolean isEnabled();
}
