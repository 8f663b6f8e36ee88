/*
 * Gson-mapped date holding a raw date string, a timezone name and a numeric timezone type, each
 * nullable.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

class TimezoneDate {
    @SerializedName("date")
    var date: String? = null

    @SerializedName("timezone")
    var timezone: String? = null

    @SerializedName("timezone_type")
    var timezoneType: Int? = null

}
