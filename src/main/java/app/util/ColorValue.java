/*
 * Immutable holder that wraps one int color value for passing around.
 */
package app.util;

public final class ColorValue {
    private final int color;

    public ColorValue(int color) {
        this.color = color;
    }

    public final int getColor() {
        return color;
    }
}
