/*
 * Recipe tag parsed from JSON by Gson and stored as a DBFlow model. The start and end dates pass
 * through `SecondsToMillisecondsAdapter` during parsing.
 */
package com.fendedex.delikatesycentrum.models.database.recipes

import com.fendedex.delikatesycentrum.functional.rest.adapters.SecondsToMillisecondsAdapter
import com.raizlabs.android.dbflow.structure.BaseModel

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Fields absent from the
 * JSON keep id -1, empty strings and list, zero dates and count, and false consent.
 */
data class RecipeTag(
        @SerializedName("recipe_tag_id")
        var id: Long = -1,

        @SerializedName("recipe_tag_display_name")
        var displayName: String = "",

        @SerializedName("recipe_tag_name")
        var name: String = "",

        @JsonAdapter(SecondsToMillisecondsAdapter::class)
        @SerializedName("recipe_tag_start_date")
        var startDate: Long = 0,

        @JsonAdapter(SecondsToMillisecondsAdapter::class)
        @SerializedName("recipe_tag_end_date")
        var endDate: Long = 0,

        @SerializedName("recipe_tag_image_url")
        var imageUrl: String = "",

        @SerializedName("recipe_tag_recipes_count")
        var count: Int = 0,

        @SerializedName("recipe_tag_recipes_list")
        var recipesList: List<Int> = mutableListOf(),

        @SerializedName("recipe_tag_alcohol")
        var alcoholConsent: Boolean =  false
) : BaseModel()
