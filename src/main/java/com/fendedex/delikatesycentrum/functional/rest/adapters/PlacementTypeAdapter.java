/*
 * Stores a BannerType in JSON as its code string and restores it through BannerType.fromCode, so
 * only the code travels over the wire.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import banner.BannerType;

public class PlacementTypeAdapter extends TypeAdapter<BannerType> {

    @Override
    public void write(JsonWriter out, BannerType value) throws IOException {

        out.value(value.getCode());
    }

    @Override
    public BannerType read(JsonReader in) throws IOException {
        return BannerType.fromCode(in.nextString());
    }

}
