/*
 * Converts epoch milliseconds to and from Warsaw-zone text for Gson. Writing always uses the
 * date-time pattern; reading accepts that pattern or a plain date, and yields 0 for anything else.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class AppSoupDateAdapter extends TypeAdapter<Long> {

    private static DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Europe/Warsaw"));
    private static DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Europe/Warsaw"));


    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        // The pattern has no fraction of a second, so a value of 1500 is written as a whole second
        // and is read back as 1000.
        out.value(ZonedDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.of("Europe/Warsaw")).format(TIMESTAMP_FORMAT));
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        String date = in.nextString();
        try {
            // Seconds are multiplied back to milliseconds. A string holding only a date fails here
            // and falls through to midnight Warsaw time on that day.
            return ZonedDateTime.parse(date, TIMESTAMP_FORMAT).toEpochSecond() * 1000;
        } catch (Exception e) {
            try {
                return LocalDate.parse(date, DATE_FORMAT).atStartOfDay(ZoneId.of("Europe/Warsaw")).toEpochSecond() * 1000;
            } catch (Exception ex) {
                return 0L;
            }
        }
    }

}
