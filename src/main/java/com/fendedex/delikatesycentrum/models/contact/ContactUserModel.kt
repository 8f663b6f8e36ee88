/*
 * Mutable contact form fields that Gson maps to the snake_case keys beside them.
 */
package com.fendedex.delikatesycentrum.models.contact

import com.google.gson.annotations.SerializedName

class ContactUserModel {
    @SerializedName("name") var name: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("card_number") var cardNumber: String? = null
    @SerializedName("message") var message: String? = null
    /**
     * Serialized as without_card; false unless set.
     */
    @SerializedName("without_card") var isWithoutCard: Boolean = false
}
