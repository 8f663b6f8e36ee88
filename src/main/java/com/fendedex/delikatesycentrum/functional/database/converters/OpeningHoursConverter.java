/*
 * Stores OpeningHours as a JSON string using the shared Gson instance from Rest, and rebuilds the
 * object from that JSON on read. Neither direction catches exceptions.
 */
package com.fendedex.delikatesycentrum.functional.database.converters;

import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.fendedex.delikatesycentrum.models.shops.OpeningHours;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class OpeningHoursConverter extends TypeConverter<String, OpeningHours> {
    @Override
    public String getDBValue( OpeningHours data )
    {
        return Rest.getGson().toJson(data);
    }

    @Override
    public OpeningHours getModelValue( String data )
    {
        return Rest.getGson().fromJson(data, OpeningHours.class);
    }
}
