/*
 * Gson-mapped reply that carries product availability entries under the "data" key, leaving data
 * null when the key is missing, and extends BaseResponse.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.products

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse
import com.fendedex.delikatesycentrum.models.database.products.ProductAvailability
import com.google.gson.annotations.SerializedName

data class ProductsAvailabilityResponse(
	@SerializedName("data") val data: List<ProductAvailability>? = null,
) : BaseResponse()
