/*
 * Two categories whose labels, "View" and "Action", are what getCategoryLabel returns.
 */
package analytics.events;

public enum EventCategory {
    SCREEN("View"),
    ACTION("Action");

    private String label;

    EventCategory(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
