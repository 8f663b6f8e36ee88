/*
 * Holds 26 ascending int compile-time constants starting at 2131296256, and callers inline them
 * when they compile. The values are consecutive apart from one gap just before roboto_regular.
 */
package app.ids;

public abstract class FontIds {

    public static final int dosis_bold = 2131296256;

    public static final int dosis_book = 2131296257;

    public static final int dosis_extrabold = 2131296258;

    public static final int dosis_extralight = 2131296259;

    public static final int dosis_light = 2131296260;

    public static final int dosis_medium = 2131296261;

    public static final int dosis_regular = 2131296262;

    public static final int dosis_semibold = 2131296263;

    public static final int flama_bold = 2131296264;

    public static final int font_awesome_regular = 2131296265;

    public static final int font_awesome_solid = 2131296266;

    public static final int gilroy_bold = 2131296267;

    public static final int gotham_black = 2131296268;

    public static final int gotham_bold = 2131296269;

    public static final int gotham_book = 2131296270;

    public static final int gotham_light = 2131296271;

    public static final int gotham_medium = 2131296272;

    public static final int helvetica_now_display = 2131296273;

    public static final int helvetica_now_display_bold = 2131296274;

    public static final int metropolis_black = 2131296275;

    public static final int roboto_black = 2131296276;

    public static final int roboto_bold = 2131296277;

    public static final int roboto_condensed_regular = 2131296278;

    public static final int roboto_medium = 2131296279;

    /**
     * roboto_medium is 2131296279 and this constant is 2131296281, so 2131296280 has no name here
     * and the next font value is 2131296282.
     */
    public static final int roboto_regular = 2131296281;

    public static final int sari_bold = 2131296282;
}
