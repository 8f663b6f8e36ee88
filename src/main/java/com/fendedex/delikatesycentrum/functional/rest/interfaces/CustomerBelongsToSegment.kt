/*
 * Holds the segment membership flag parsed by Gson; it defaults to false.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.google.gson.annotations.SerializedName

class CustomerBelongsToSegment {
    @SerializedName("CustomerBelongsToSegment")
    var customerBelongsToSegment: Boolean = false
        private set
}
