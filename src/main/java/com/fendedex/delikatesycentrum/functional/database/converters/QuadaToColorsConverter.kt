/*
 * DBFlow converter between a nullable QuadaToColors and its JSON text, using Rest.getGson().
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToColors
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class QuadaToColorsConverter : TypeConverter<String?, QuadaToColors?>() {
    /**
     * Gson writes a null model as the text "null". A throw stores an empty string.
     */
    override fun getDBValue(model: QuadaToColors?): String {
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): QuadaToColors? {
        // A null column skips Gson and yields null.
        return data?.let { Rest.getGson().fromJson(it, QuadaToColors::class.java) }
    }
}
