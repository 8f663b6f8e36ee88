/*
 * Maps Gender to and from its string code for Gson. A null Gender is written as JSON null, and
 * reading leaves the lookup to Gender.fromCode.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import enums.Gender;

public class GenderAdapter extends TypeAdapter<Gender> {

    @Override
    public void write(JsonWriter out, Gender value) throws IOException {

        out.value(value != null ? value.getCode() : null);
    }

    @Override
    public Gender read(JsonReader in) throws IOException {
        return Gender.fromCode(in.nextString());
    }

}
