/*
 * Stores a list of UserOfferProduct as a JSON string using the shared Gson from Rest, and parses
 * it back on read. A null or empty list is written as NULL rather than "[]".
 */
package com.fendedex.delikatesycentrum.functional.database.converters;

import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.fendedex.delikatesycentrum.models.database.userOffer.UserOfferProduct;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class UserOfProductsConverter extends TypeConverter<String, List<UserOfferProduct>> {
    @Override
    public String getDBValue( List<UserOfferProduct> data )
    {
        if(data == null || data.isEmpty())
            return null;
        return Rest.getGson().toJson(data);
    }

    @Override
    public List<UserOfferProduct> getModelValue( String data )
    {
        // The anonymous TypeToken keeps the generic element type, so Gson builds UserOfferProduct
        // items rather than generic maps.
        return Rest.getGson().fromJson(data, new TypeToken<List<UserOfferProduct>>(){ }.getType());
    }
}
