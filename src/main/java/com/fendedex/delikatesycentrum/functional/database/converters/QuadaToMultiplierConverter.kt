/*
 * DBFlow converter that turns a list of QuadaToMultiplier into a single JSON array column value
 * with Rest.getGson(), and turns that value back into a list.
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToMultiplier
import com.google.gson.reflect.TypeToken
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToMultiplierConverter : TypeConverter<String?, List<QuadaToMultiplier>>() {
    override fun getDBValue(model: List<QuadaToMultiplier>): String? {
        // Failed serialization writes an empty string, and reading that back gives null instead of
        // an empty list.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): List<QuadaToMultiplier>? {
        // The TypeToken makes Gson build QuadaToMultiplier elements. Null or empty input
        // yields null.
        return Rest.getGson().fromJson(data, object : TypeToken<MutableList<QuadaToMultiplier>>(){}.type)
    }
}
