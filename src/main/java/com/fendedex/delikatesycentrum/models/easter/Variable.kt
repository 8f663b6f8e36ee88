/*
 * Gson model holding only a string read from the JSON key Name.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class Variable(
    @SerializedName("Name")
    val name: String
)
