/*
 * DBFlow converter that stores a QuadaToAward as JSON text from Rest.getGson() and parses it back
 * on read.
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToAward
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToAwardConverter : TypeConverter<String?, QuadaToAward>() {
    override fun getDBValue(model: QuadaToAward): String? {
        // If serialization throws, an empty string is stored.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    /**
     * Gson returns null for null or empty text.
     */
    override fun getModelValue(data: String?): QuadaToAward? {
        return Rest.getGson().fromJson(data, QuadaToAward::class.java)
    }
}
