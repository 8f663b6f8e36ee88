/*
 * Converts timestamps held in milliseconds but sent as whole seconds. Writing divides by 1000 and
 * truncates, and reading multiplies by 1000, so 1999 ms goes out as 1 and comes back as 1000.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SecondsToMillisecondsAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value / 1000);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        return in.nextLong() * 1000;
    }

}
