/*
 * Gson serializes this request body under the snake_case keys in the annotations. Name, email and
 * card number may be null.
 */
package com.fendedex.delikatesycentrum.models.review

import com.google.gson.annotations.SerializedName

data class ReviewBody(
        @SerializedName("name") val name: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("without_card") val withoutCard: Boolean,
        @SerializedName("message_subject") val messageSubject: String,
        @SerializedName("message") val message: String,
        @SerializedName("card_number") val cardNumber: String?
)
