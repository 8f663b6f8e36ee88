/*
 * DBFlow converter between a nullable DelicardData and its JSON text, using Rest.getGson().
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.DelicardData
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToDelicardDataConverter : TypeConverter<String?, DelicardData?>() {
    override fun getDBValue(model: DelicardData?): String {
        // Serialization errors store an empty string, which reads back as null.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): DelicardData? {
        // Null input goes straight to Gson, which returns null for it.
        return Rest.getGson().fromJson(data, DelicardData::class.java)
    }
}
