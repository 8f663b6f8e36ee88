package com.fendedex.delikatesycentrum.functional.rest.models.polls

import com.google.gson.annotations.SerializedName

/**
 * One question of a poll with its answer options.
 */
data class Element(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("options")
    val options: List<Option> = emptyList()
)
