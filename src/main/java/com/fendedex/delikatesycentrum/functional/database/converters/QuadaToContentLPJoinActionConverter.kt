/*
 * DBFlow converter between a nullable list of QuadaToContentLPJoinAction and a JSON array string,
 * using Rest.getGson().
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToContentLPJoinAction
import com.google.gson.reflect.TypeToken
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToContentLPJoinActionConverter : TypeConverter<String?, List<QuadaToContentLPJoinAction>?>() {
    override fun getDBValue(model: List<QuadaToContentLPJoinAction>?): String {
        // A null list serializes to "null". A thrown error stores an empty string.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): List<QuadaToContentLPJoinAction>? {
        // Null data returns null without calling Gson. The TypeToken keeps the element type.
        return data?.let { Rest.getGson().fromJson(it, object : TypeToken<MutableList<QuadaToContentLPJoinAction>>(){}.type) }
    }
}
