/*
 * Gson model of a list of awards under "data", each naming a counter id and a scratch card type.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.fendedex.delikatesycentrum.functional.rest.adapters.ScratchCardTypeDrawApiAdapter
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ScratchCardsAwardsResponse(
    @SerializedName("data") val awards: List<Award> = emptyList()
) {
    /**
     * type bypasses Gson's default mapping and is read by ScratchCardTypeDrawApiAdapter.
     */
    data class Award(
        @SerializedName("counter_id") val counterId: String? = null,
        @JsonAdapter(ScratchCardTypeDrawApiAdapter::class)
        @SerializedName("type") val scratchCardType: ScratchCardType? = null
    )
}
