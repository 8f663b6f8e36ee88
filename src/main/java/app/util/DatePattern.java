/*
 * Named SimpleDateFormat pattern strings; DateCalendar.formatWith hands getPattern() to format2 as
 * the pattern.
 */
package app.util;

public enum DatePattern {

    D_MMM("d MMM"),
    D_MMMM_YYYY("d MMMM yyyy"),
    D("d"),
    D_MM("d.MM"),
    MMM_YYYY("MMM yyyy"),
    DD_MM_YY("dd MM yyyy"),
    YYYY("yyyy"),
    MMM("MMM");

    private final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public final String getPattern() {
        return pattern;
    }
}
