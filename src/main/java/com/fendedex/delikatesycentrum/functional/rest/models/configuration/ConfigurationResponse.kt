/*
 * Wraps the parsed Configuration found under the JSON key "data", together with the fields
 * inherited from BaseResponse.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.configuration

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class ConfigurationResponse(
        @SerializedName("data")
        val configuration: Configuration? = null
) : BaseResponse()
