/*
 * DBFlow converter that stores a SpecialCouponBadge as JSON text via Rest.getGson() and parses it
 * back on read.
 */
package com.fendedex.delikatesycentrum.functional.database.converters

import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponBadge
import com.raizlabs.android.dbflow.converter.TypeConverter

internal class SpecialCouponBadgeConverter : TypeConverter<String?, SpecialCouponBadge>() {
    override fun getDBValue(model: SpecialCouponBadge): String? {
        // On a serialization error an empty string is stored, and it is later read back as null.
        return try {
            Rest.getGson().toJson(model)
        } catch (ignore: Exception) {
            ""
        }
    }

    override fun getModelValue(data: String?): SpecialCouponBadge? {
        return Rest.getGson().fromJson(data, SpecialCouponBadge::class.java)
    }
}
