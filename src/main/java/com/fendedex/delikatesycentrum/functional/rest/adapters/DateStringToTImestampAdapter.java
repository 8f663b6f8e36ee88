/*
 * Turns date strings into epoch milliseconds for Gson by trying several SimpleDateFormat patterns
 * in turn, returning 0 when none matches. Writing emits the T-separated pattern with a numeric
 * offset.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateStringToTImestampAdapter extends TypeAdapter<Long> {

    /**
     * SimpleDateFormat is not thread-safe, so every use of these shared instances locks on the
     * instance. Patterns without an offset are read in the default time zone.
     */
    private static SimpleDateFormat DATE_IN_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    private static SimpleDateFormat DATE_IN_2_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat DATE_IN_3_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat DATE_IN_4_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    private static Date parse(SimpleDateFormat format, String date) throws ParseException {
        synchronized (format) {
            return format.parse(date);
        }
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        String text;
        synchronized (DATE_IN_FORMAT) {
            text = DATE_IN_FORMAT.format(new Date(value));
        }
        out.value(text);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        String date = in.nextString();
        // Order matters because parse accepts a matching prefix. The date-only pattern would also
        // accept a space-separated timestamp and lose its time, so it is tried after that
        // timestamp pattern.
        try {
            return parse(DATE_IN_FORMAT, date).getTime();
        } catch (ParseException e) {
            try {
                return parse(DATE_IN_3_FORMAT, date).getTime();
            } catch (ParseException e1) {
                try {
                    // Unlike the other steps this one catches any exception, so a runtime failure
                    // here also moves on to the last pattern.
                    return parse(DATE_IN_2_FORMAT, date).getTime();
                } catch (Exception e2) {
                    try {
                        return parse(DATE_IN_4_FORMAT, date).getTime();
                    } catch (ParseException e3) {
                        return 0L;
                    }
                }
            }
        }
    }

}
