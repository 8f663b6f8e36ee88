/*
 * DBFlow converter that stores a list of QuadaToContent as one JSON array string through
 * Rest.getGson() and rebuilds the list when read.
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToContent
import com.google.gson.reflect.TypeToken
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToContentConverter : TypeConverter<String?, List<QuadaToContent>>() {
    override fun getDBValue(model: List<QuadaToContent>): String? {
        // On a serialization error the column gets an empty string, which getModelValue reads back
        // as null rather than as an empty list.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): List<QuadaToContent>? {
        // The TypeToken keeps the element type, so entries become QuadaToContent objects,
        // not maps.
        return Rest.getGson().fromJson(data, object : TypeToken<MutableList<QuadaToContent>>(){}.type)
    }
}
