/*
 * DBFlow converter that stores a list of QuadaToMessage as a JSON array string through
 * Rest.getGson() and parses it back on read.
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToMessage
import com.google.gson.reflect.TypeToken
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToMessageConverter : TypeConverter<String?, List<QuadaToMessage>>() {
    override fun getDBValue(model: List<QuadaToMessage>): String? {
        // An empty string replaces the JSON when serialization throws, so the row still saves, but
        // the list later reads as null.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): List<QuadaToMessage>? {
        // The TypeToken makes Gson build QuadaToMessage elements. Null or empty input yields
        // null.
        return Rest.getGson().fromJson(data, object : TypeToken<MutableList<QuadaToMessage>>(){}.type)
    }
}
