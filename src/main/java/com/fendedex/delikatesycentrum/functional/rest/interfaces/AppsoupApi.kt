/*
 * Declares the Retrofit calls to a content service for receipt surveys, polls, configuration,
 * versions, leaflets, products and shop availability, promotions, recipes, shops, themes, coupons,
 * scratch cards, banners and regulations, plus raw calls to any URL. Every annotated path starts
 * with a slash, so Retrofit resolves it against the host root and drops any path part of the base
 * URL. All methods but downloadFileWithDynamicUrlAsync are suspend functions. Those that return a
 * bare model or ResponseBody throw HttpException on a non-2xx status, while getRegulations returns
 * Response and does not throw for an HTTP error status.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.fendedex.delikatesycentrum.functional.rest.models.BannerResponse
import com.fendedex.delikatesycentrum.functional.rest.models.bulletins.BulletinsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.configuration.ConfigurationResponse
import com.fendedex.delikatesycentrum.functional.rest.models.polls.PollsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsAvailabilityResponse
import com.fendedex.delikatesycentrum.functional.rest.models.products.ProductsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.promotions.PromotionsListResponse
import com.fendedex.delikatesycentrum.functional.rest.models.recipes.RecipesProgressiveResponse
import com.fendedex.delikatesycentrum.functional.rest.models.regulations.RegulationsBody
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardsAwardsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.shops.ShopsProgressiveResponse
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.ZenriBexResponse
import com.fendedex.delikatesycentrum.functional.rest.models.survey.CheckReceiptSurveyResponse
import com.fendedex.delikatesycentrum.functional.rest.models.survey.CompleteReceiptSurveyResponse
import com.fendedex.delikatesycentrum.functional.rest.models.sync.ApiVersionResponse
import com.fendedex.delikatesycentrum.functional.rest.models.theme.AppThemeResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import survey.SurveyItem

@Suppress("UndocumentedPublicFunction")
interface AppsoupApi {

    @POST("/poll/send-transaction")
    suspend fun completeSurvey(@Body surveyResult: SurveyItem): CompleteReceiptSurveyResponse

    /**
     * The id fills one path segment and is percent-encoded, so a slash in it cannot add a segment.
     */
    @GET("/poll-transaction/{transaction_id}")
    suspend fun checkIfReceiptHasBeenRated(@Path("transaction_id") transactionId: String): CheckReceiptSurveyResponse

    @GET("/centrum/polls")
    suspend fun getPolls(): PollsResponse

    @GET("/configuration")
    suspend fun getConfiguration(): ConfigurationResponse

    @GET("/centrum/versions")
    suspend fun getApiVersions(): ApiVersionResponse

    /**
     * Sends the same GET as getApiVersions and parses the same type.
     */
    @GET("/centrum/versions")
    suspend fun fetchApiVersions(): ApiVersionResponse

    /**
     * A null main leaves part out of the URL; otherwise it is sent as the text true or false.
     */
    @GET("/centrum/leaflets")
    suspend fun fetchBulletins(@Query("part") main: Boolean?): BulletinsResponse

    @GET("/centrum/products/get")
    suspend fun fetchProducts(): ProductsResponse

    @GET("/centrum/products/cached")
    suspend fun fetchProductsPart(): ProductsResponse

    @GET("/centrum/purchases")
    suspend fun syncProductsAvailabilityForShop(@Query("shopcode") shopId: String): ProductsAvailabilityResponse

    /**
     * Same path as syncProductsAvailabilityForShop, but shopId may be null, which sends the
     * request with no shopcode parameter.
     */
    @GET("/centrum/purchases")
    suspend fun fetchProductsAvailabilityForShop(@Query("shopcode") shopId: String?): ProductsAvailabilityResponse

    @GET("/centrum/promotions/syncro-list")
    suspend fun fetchPromotions(): PromotionsListResponse

    @GET("/centrum/promotions/syncro-list-part")
    suspend fun fetchPromotionsPart(): PromotionsListResponse

    @GET("/centrum/recipes/diff")
    suspend fun fetchRecipes(): RecipesProgressiveResponse

    @GET("/centrum/shops/diff")
    suspend fun fetchShops(): ShopsProgressiveResponse

    @GET("/centrum/themes")
    suspend fun fetchAppThemes(): AppThemeResponse

    @GET("/centrum/coupons")
    suspend fun fetchZenriBexSuspend(@Query("limit") limit: Int?): ZenriBexResponse

    /**
     * This is the same request as fetchZenriBexSuspend. A null limit leaves the parameter
     * out.
     */
    @GET("/centrum/coupons")
    suspend fun fetchZenriBex(@Query("limit") limit: Int?): ZenriBexResponse

    @GET("/centrum/scratch-cards")
    suspend fun getAvailableAwards(): ScratchCardsAwardsResponse

    /**
     * Sends the same GET as getAvailableAwards.
     */
    @GET("/centrum/scratch-cards")
    suspend fun getAvailableAwardsCoroutines(): ScratchCardsAwardsResponse

    // Banners
    @Headers("Cache-Control: no-cache")
    @GET("/banners")
    suspend fun fetchBannersCoroutines(@Query("placement") placementType: String?): BannerResponse

    /**
     * Same request as fetchBannersCoroutines but without the no-cache header, so a client-side
     * HTTP cache, if one is configured, may answer it.
     */
    @GET("/banners")
    suspend fun fetchBanners(@Query("placement") placementType: String?): BannerResponse

    /**
     * Because the result is wrapped in Response, a non-2xx status returns normally and the caller
     * must check code() and errorBody() itself.
     */
    @GET("/news/get")
    suspend fun getRegulations(
        @Query("tags") tag: String,
        @Query("full_body") fullBody: Boolean,
        @Query("font") fontSize: String
    ): Response<RegulationsBody>

    /**
     * Streaming leaves the body unbuffered, so the caller must read and close it. The Call sends
     * nothing until execute or enqueue is called, and a full URL in fileUrl replaces the base URL.
     */
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlAsync(@Url fileUrl: String): Call<ResponseBody>

    /**
     * The body comes back unparsed and should be closed after reading. An absolute fileUrl
     * overrides the base URL.
     */
    @GET
    suspend fun get(@Url fileUrl: String): ResponseBody

    /**
     * body is declared as Any, so what is written depends on the converter the Retrofit instance
     * was built with.
     */
    @POST
    suspend fun post(@Url fileUrl: String, @Body body: Any): ResponseBody
}
