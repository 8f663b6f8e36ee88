/*
 * Posts an award draw request to the relative check-win path. The returned Call runs only when the
 * caller executes or enqueues it.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardAwardDrawRequest
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardDraw

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ScratchCardAwardDrawApi {
    @POST("check-win")
    fun drawAward(@Body body: ScratchCardAwardDrawRequest): Call<ScratchCardAwardDraw>
}
