/*
 * An immutable value that describes one wizard slide by Android resource ids for its image,
 * background colour, header text and description text, plus a regulation flag and its position.
 * Equality and hashing use all six fields, so two slides with the same resources but different
 * positions are distinct.
 */
package app.wizard;

import java.io.Serializable;

public final class WizardSlide implements Serializable {

    private final int imageRes;
    private final int bgColorRes;
    private final int headerRes;
    private final int descriptionRes;
    private final boolean regulation;
    /**
     * Zero-based index in the list built by WizardSlidesProvider; it has no getter but takes part
     * in equality and hashing.
     */
    private final int position;

    public WizardSlide(int image, int bgColor, int header, int description, boolean isRegulation, int position) {
        this.imageRes = image;
        this.bgColorRes = bgColor;
        this.headerRes = header;
        this.descriptionRes = description;
        this.regulation = isRegulation;
        this.position = position;
    }

    public final int getBgColorRes() {
        return this.bgColorRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final int getHeaderRes() {
        return this.headerRes;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise the fields are compared in order
        // until one differs.
        if (this != o) {
            if (!(o instanceof WizardSlide)) {
                return false;
            }

            WizardSlide other = (WizardSlide)o;
            if (this.imageRes != other.imageRes) {
                return false;
            }

            if (this.bgColorRes != other.bgColorRes) {
                return false;
            }

            if (this.headerRes != other.headerRes) {
                return false;
            }

            if (this.descriptionRes != other.descriptionRes) {
                return false;
            }

            if (this.regulation != other.regulation) {
                return false;
            }

            if (this.position != other.position) {
                return false;
            }
        }

        return true;
    }

    public final boolean isRegulation() {
        return this.regulation;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, counting the flag as 1 or 0; fields 1,2,3,4,false,0
        // give ((((1*31+2)*31+3)*31+4)*31+0)*31+0 = 30569410, and large resource ids simply wrap
        // around in int arithmetic.
        return ((((((this.imageRes * 31 + this.bgColorRes) * 31 + this.headerRes) * 31 + this.descriptionRes) * 31 + (this.regulation ? 1 : 0)) * 31 + this.position));
    }

    public String toString() {
        return "WizardSlide(image=" + this.imageRes +
                ", bgColor=" + this.bgColorRes +
                ", header=" + this.headerRes +
                ", description=" + this.descriptionRes +
                ", isRegulation=" + this.regulation +
                ", position=" + this.position +
                ")";
    }
}
