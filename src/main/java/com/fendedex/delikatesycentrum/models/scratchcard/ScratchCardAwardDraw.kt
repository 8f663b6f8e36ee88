package com.fendedex.delikatesycentrum.models.scratchcard

import com.fendedex.delikatesycentrum.functional.rest.adapters.ScratchCardAwardDrawResultAdapter

import tl.b_2
import tl.c_2

data class ScratchCardAwardDraw(
    @c_2("award_id")
    val awardId: String?,
    @c_2("result")
    @b_2(ScratchCardAwardDrawResultAdapter::class)
    val result: Result?,
    @c_2("error")
    val error: String?
) {
    enum class Result(val value: String) {
        WIN("win"),
        LOSE("lose"),
        ERROR("error")
        ;

        /**
         * Returns the lowercase wire value, e.g. "win", not the constant name "WIN".
         */
        override fun toString(): String = value
    }
}
