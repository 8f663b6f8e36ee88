/*
 * Wraps the AppTheme list that arrives under the JSON key data, alongside BaseResponse's fields.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.theme

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse
import com.fendedex.delikatesycentrum.models.database.theme.AppTheme
import com.google.gson.annotations.SerializedName

/**
 * data is declared nullable, so callers must handle null despite the empty-list default.
 */
data class AppThemeResponse(
    @SerializedName("data")
    val data: List<AppTheme>? = emptyList()
) : BaseResponse()
