/*
 * Gson model that holds a list of CustomerOffer entries together with the integer read from
 * NumberOfPages.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class EasterCouponOffer(
    @SerializedName("CustomerOffers")
    val customerOffers: List<CustomerOffer>,
    @SerializedName("NumberOfPages")
    val numberOfPages: Int
)
