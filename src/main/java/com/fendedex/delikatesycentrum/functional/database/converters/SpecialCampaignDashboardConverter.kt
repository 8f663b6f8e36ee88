/*
 * DBFlow converter between a nullable SpecialCampaignDashboard and its JSON text. It keeps null as
 * a null column rather than as a string.
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.special_campaign.SpecialCampaignDashboard
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class SpecialCampaignDashboardConverter : TypeConverter<String?, SpecialCampaignDashboard?>() {
    override fun getDBValue(model: SpecialCampaignDashboard?): String? {
        // A null model and a serialization error both store null, not an empty string.
        return try {
            model?.let { Rest.getGson().toJson(it) }
        } catch (ignore: Exception) {
            null
        }
    }

    override fun getModelValue(data: String?): SpecialCampaignDashboard? {
        return data?.let { Rest.getGson().fromJson(it, SpecialCampaignDashboard::class.java) }
    }
}
