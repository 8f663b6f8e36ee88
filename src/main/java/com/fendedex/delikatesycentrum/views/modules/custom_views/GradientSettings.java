/*
 * Immutable value holding two colors and two x positions for a gradient. It provides equality,
 * hashing and a readable string built from all four fields.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

final class GradientSettings {
    private final int startColor;
    private final int endColor;
    private final float startX;
    private final float stopX;

    public GradientSettings(int startColor, int endColor, float startX, float stopX) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startX = startX;
        this.stopX = stopX;
    }

    public final int getEndColor() {
        return this.endColor;
    }

    public final int getStartColor() {
        return this.startColor;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final float getStopX() {
        return this.stopX;
    }

    @Override
    public boolean equals(Object object) {
        // The same instance returns true at once; otherwise a null or non-GradientSettings
        // argument is unequal, and all four fields must match.
        if (this != object) {
            if (!(object instanceof GradientSettings)) {
                return false;
            }

            GradientSettings other = (GradientSettings)object;
            if (this.startColor != other.startColor) {
                return false;
            }

            if (this.endColor != other.endColor) {
                return false;
            }

            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which
            // matches floatToIntBits in hashCode, so equal objects always hash alike.
            if (Float.compare(this.startX, other.startX) != 0) {
                return false;
            }

            if (Float.compare(this.stopX, other.stopX) != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with the usual multiplier of 31, using the
        // float bit patterns for the positions.
        return ((this.startColor * 31 + this.endColor) * 31 + Float.floatToIntBits(this.startX)) * 31 + Float.floatToIntBits(this.stopX);
    }

    @Override
    public String toString() {
        return "GradientSettings(startColor=" + this.startColor + ", endColor=" + this.endColor + ", startX=" + this.startX + ", stopX=" + this.stopX + ")";
    }
}
