/*
 * Builds an android.util.Size with width and height both equal to sideSize.
 */
package app.prefs;

import android.util.Size;

public abstract class SquareSize {

    public static final Size squareSize(int sideSize) {
        return new Size(sideSize, sideSize);
    }

}
