/*
 * Holds the campaign's update time. Gson reads it from "updateAt" through
 * DateStringToTImestampAdapter, and it stays 0 when absent.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.fendedex.delikatesycentrum.functional.rest.adapters.DateStringToTImestampAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class QuadaToVersion {
    @SerializedName("updateAt")
    @JsonAdapter(DateStringToTImestampAdapter::class)
    var updateAt: Long = 0L
}
