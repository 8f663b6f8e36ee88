/*
 * Describes one answer option of a poll element as read by Gson, linking it to its app, element
 * and poll through numeric ids.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.polls

import com.google.gson.annotations.SerializedName

/**
 * Only html, image, json and tags are declared nullable, so the remaining fields are expected in
 * every option object.
 */
data class Option(
    @SerializedName("app_id")
    val appId: Int,
    @SerializedName("correct_answer")
    val correctAnswer: Boolean,
    @SerializedName("element_id")
    val elementId: Int,
    @SerializedName("html")
    val html:String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("json")
    val json: String?,
    @SerializedName("key")
    val key: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("poll_id")
    val pollId: Int,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("value")
    val value: String
)
