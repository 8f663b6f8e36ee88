/*
 * Serialises a ShopNetworkType for Gson as its getValue result and deserialises by passing the
 * JSON string to ShopNetworkType.get, so the wire format is whatever value that type exposes.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters;

import com.fendedex.delikatesycentrum.models.constants.shops.ShopNetworkType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ShopNetworkTypeAdapter extends TypeAdapter<ShopNetworkType> {

    @Override
    public void write(JsonWriter out, ShopNetworkType value) throws IOException {

        out.value(value.getValue());
    }

    @Override
    public ShopNetworkType read(JsonReader in) throws IOException {
        return ShopNetworkType.get(in.nextString());
    }

}
