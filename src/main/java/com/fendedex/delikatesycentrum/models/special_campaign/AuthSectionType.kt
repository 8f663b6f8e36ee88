/*
 * Enum of the two section types, which Gson parses from image_first or text_first.
 */
package com.fendedex.delikatesycentrum.models.special_campaign

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class AuthSectionType {
        @SerializedName("image_first")
        IMAGE_FIRST,
        @SerializedName("text_first")
        TEXT_FIRST,
}
