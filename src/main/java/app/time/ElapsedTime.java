/*
 * Formats an elapsed time as HH:MM:SS. Hours and minutes are taken from the millisecond count, and
 * seconds from a separately supplied value that is never derived from millis.
 */
package app.time;

import app.util.DateCalendar;

import kotlin.text.StringsKt;

public final class ElapsedTime {
    private final long millis;
    private final int seconds;

    public ElapsedTime(long millis, int seconds) {
        this.millis = millis;
        this.seconds = seconds;
    }

    private final String padTwoDigits(int input) {
        // Keeps the last two characters: 7 gives "07", 12 gives "12", and 123 is cut to "23".
        return StringsKt.takeLast("0" + input, 2);
    }

    public final int getHours() {
        return DateCalendar.toHours(this.millis);
    }

    public final int getMinutes() {
        // 3,600,000 ms is one hour, so the remainder keeps only the time past whole hours:
        // 3,900,000 ms leaves 300,000 ms, which is five minutes.
        return DateCalendar.toMinutes(this.millis % 3600000);
    }

    public final int getSeconds() {
        return this.seconds;
    }

    public final String format() {
        // Each part is padded on its own, so hours of 100 or more lose their leading digits in the
        // output.
        StringBuilder append = new StringBuilder().append(this.padTwoDigits(this.getHours())).append(':').append(this.padTwoDigits(this.getMinutes())).append(':');
        String secondsText = this.padTwoDigits(this.seconds);
        return append.append(secondsText).toString();
    }
}
