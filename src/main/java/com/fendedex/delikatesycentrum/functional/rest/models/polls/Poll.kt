/*
 * Models one poll and its elements; all properties have defaults, which gives the class a
 * no-argument constructor for Gson.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.polls

import com.google.gson.annotations.SerializedName

data class Poll(
    @SerializedName("app_id")
    val appId: Int = 0,
    @SerializedName("elements")
    val elements: List<Element> = emptyList(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = ""
)
