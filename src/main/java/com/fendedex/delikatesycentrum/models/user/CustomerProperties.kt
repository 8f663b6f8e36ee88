/*
 * Wraps a FirebaseToken so it serializes under the JSON key CustomerProperties.
 */
package com.fendedex.delikatesycentrum.models.user

import com.google.gson.annotations.SerializedName

data class CustomerProperties(
        @SerializedName("CustomerProperties")
        val token: FirebaseToken
)
