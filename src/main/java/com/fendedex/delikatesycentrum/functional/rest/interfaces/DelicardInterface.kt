/*
 * Declares Retrofit calls for point campaign platforms, the promo dashboard, their last-update
 * checks, and the contact form. Paths have no leading slash, so they resolve under the path of the
 * base URL. The suspend methods returning bare models throw on a non-2xx status.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.fendedex.delikatesycentrum.models.contact.ContactUserModel
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaToVersion
import com.fendedex.delikatesycentrum.models.review.ReviewBody
import com.fendedex.delikatesycentrum.models.special_campaign.SpecialCampaign
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@Suppress("UndocumentedPublicFunction")
interface DelicardInterface {

    @GET("api/v1/point/platforms")
    suspend fun fetchPointCampaigns(): List<QuadaTo>

    @GET("api/v1/promo-dashboard")
    suspend fun fetchSpecialCampaigns(): List<SpecialCampaign>

    @GET("api/v1/check-last-update")
    suspend fun fetchPointCampaignsVersion(): QuadaToVersion

    @GET("api/v1/content-updated-at-info/promo-dashboard")
    suspend fun fetchSpecialCampaignVersion(): QuadaToVersion

    /**
     * Posts to the same contactForm path as sendReview with a different body. The Call runs only
     * when executed or enqueued.
     */
    @POST("api/v1/contactForm")
    fun sendMessage(@Body body: ContactUserModel): Call<JsonObject>

    /**
     * The Response wrapper keeps an HTTP error status from throwing.
     */
    @POST("api/v1/contactForm")
    suspend fun sendReview(@Body body: ReviewBody): Response<JsonObject>
}
