/*
 * Maps the two availability states to the int codes kept in the app config store.
 */
package app.availability;

public enum Availability {
    NOT_AVAILABLE(0),
    AVAILABLE(1);
    private final int value;

    Availability(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
