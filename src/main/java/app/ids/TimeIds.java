/*
 * Five ascending int constants with gaps; days at 2131886080 and hours at 2131886083 leave two
 * values unnamed between them.
 */
package app.ids;

public abstract class TimeIds {

    public static final int days = 2131886080;

    public static final int hours = 2131886083;

    public static final int minutes = 2131886085;

    public static final int mtrl_badge_content_description = 2131886086;

    public static final int seconds = 2131886092;
}
