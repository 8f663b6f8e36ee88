/*
 * Contract for recording a login event and a content-view event, where the viewed category is
 * passed as the argument.
 */
package app.analytics4;

public interface EventTracker {

    void logLogin();
    void logContentView(ContentCategory category);
}
