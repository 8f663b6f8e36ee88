package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import datetime.Moment;
import datetime.Zone;
import datetime.ZonedTime;

import java.io.IOException;

import dateformat.TimeFormatter;

/**
 * Converts between epoch milliseconds and Europe/Warsaw local time strings.
 */
public class AppSoupDateAdapter extends TypeAdapter<Long> {

    private static TimeFormatter DTF_1 = TimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(Zone.of("Europe/Warsaw"));
    private static TimeFormatter DTF_2 = TimeFormatter.ofPattern("yyyy-MM-dd").withZone(Zone.of("Europe/Warsaw"));


    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(ZonedTime.ofInstant(Moment.ofEpochMilli(value), Zone.of("Europe/Warsaw")).format(DTF_1));
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        String date = in.nextString();
        try {
            // The full timestamp is tried first and the date-only form second; anything unparsable
            // becomes 0. Going through epoch seconds drops sub-second precision.
            return ZonedTime.parse(date, DTF_1).toEpochSecond() * 1000;
        } catch (Exception e) {
            try {
                return ZonedTime.parse(date, DTF_2).toEpochSecond() * 1000;
            } catch (Exception ex) {
                return 0L;
            }
        }
    }

}
