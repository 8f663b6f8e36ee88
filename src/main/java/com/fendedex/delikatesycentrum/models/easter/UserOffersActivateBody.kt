/*
 * Places a list of Parameter Id/Value pairs under the JSON key Parameters.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class UserOffersActivateBody(
    @SerializedName("Parameters")
    val parameters: List<Parameter>
)
