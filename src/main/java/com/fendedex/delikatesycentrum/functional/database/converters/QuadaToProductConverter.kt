/*
 * Public DBFlow converter that keeps a list of QuadaToProduct as a JSON array string, serialized
 * and parsed with Rest.getGson().
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToProduct
import com.google.gson.reflect.TypeToken
import com.raizlabs.android.dbflow.converter.TypeConverter

class QuadaToProductConverter : TypeConverter<String?, List<QuadaToProduct>>() {
    override fun getDBValue(model: List<QuadaToProduct>): String? {
        // If toJson throws, an empty string is stored. The list then reads back as null, not as an
        // empty list.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): List<QuadaToProduct>? {
        // The TypeToken makes Gson build QuadaToProduct elements. Null or empty input yields
        // null.
        return Rest.getGson().fromJson(data, object : TypeToken<MutableList<QuadaToProduct>>(){}.type)
    }
}
