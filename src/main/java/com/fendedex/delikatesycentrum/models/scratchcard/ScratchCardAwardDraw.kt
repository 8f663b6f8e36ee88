/*
 * Gson model of a draw reply holding the award id, the outcome and any error text, with the
 * outcome decoded by ScratchCardAwardDrawResultAdapter.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import com.fendedex.delikatesycentrum.functional.rest.adapters.ScratchCardAwardDrawResultAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ScratchCardAwardDraw(
    @SerializedName("award_id")
    val awardId: String?,
    @SerializedName("result")
    @JsonAdapter(ScratchCardAwardDrawResultAdapter::class)
    val result: Result?,
    @SerializedName("error")
    val error: String?
) {
    enum class Result(val value: String) {
        WIN("win"),
        LOSE("lose"),
        ERROR("error")
        ;

        /**
         * Prints the wire text, so WIN gives "win" rather than "WIN".
         */
        override fun toString(): String = value
    }
}
