/*
 * Writes a PromotionType as its getValue result and reads the JSON string back through
 * PromotionType.get. A round trip works only while get accepts what getValue returns.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PromotionTypeAdapter extends TypeAdapter<PromotionType> {

    @Override
    public void write(JsonWriter out, PromotionType value) throws IOException {

        out.value(value.getValue());
    }

    @Override
    public PromotionType read(JsonReader in) throws IOException {
        return PromotionType.get(in.nextString());
    }

}
