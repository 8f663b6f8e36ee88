/*
 * Pairs each of six fonts with a lowercase name matching its resource name and the R.font ID to
 * load it from. The constants carry these two values and do no loading themselves.
 */
package fonts;

import com.fendedex.delikatesycentrum.R;

/**
 * The app's text fonts for spans: a cache name and the font resource to load.
 */
public enum FontStyle {
    HELVETICA_REGULAR("helvetica_regular", R.font.helvetica_regular),
    HELVETICA_BOLD("helvetica_bold", R.font.helvetica_bold),
    GOTHAM_BOOK("gotham_book", R.font.gotham_book),
    GOTHAM_BOLD("gotham_bold", R.font.gotham_bold),
    FONT_AWESOME_REGULAR("font_awesome_regular", R.font.font_awesome_regular),
    FONT_AWESOME_SOLID("font_awesome_solid", R.font.font_awesome_solid);

    private final String fontName;
    /**
     * A font resource ID, not a loaded typeface.
     */
    private final int fontRes;

    FontStyle(String fontName, int fontRes) {
        this.fontName = fontName;
        this.fontRes = fontRes;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontRes() {
        return fontRes;
    }
}
