/*
 * Immutable int holder, fixed by a subclass constructor and read through getValue.
 */
package app.core;

public abstract class IntConfig {
    private final int value;

    public IntConfig(int value) {
        super();

        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
