/*
 * Writes a DeeplinkType for Gson as its type field and reads one back by passing the JSON string
 * to DeeplinkType.get.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DeeplinkTypeAdapter extends TypeAdapter<DeeplinkType> {

    @Override
    public void write(JsonWriter out, DeeplinkType value) throws IOException {

        out.value(value.type);
    }

    @Override
    public DeeplinkType read(JsonReader in) throws IOException {
        return DeeplinkType.get(in.nextString());
    }

}
