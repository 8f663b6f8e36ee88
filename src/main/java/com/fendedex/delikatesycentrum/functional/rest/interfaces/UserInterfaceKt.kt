/*
 * Declares the Retrofit calls for a loyalty account service: login and logout, SMS registration
 * and activation, profile edits, receipts and savings, offers, card blocking, wallet history,
 * segments, lotteries, and counter or wallet balance changes. All paths are relative, so the
 * loyalty, loyalty/mobile and cps prefixes all resolve under the path of one base URL. Suspend
 * methods returning a bare model throw on a non-2xx status, while those returning Response let the
 * caller inspect the status and error body. Methods taking If-Match send an HTTP entity tag for a
 * conditional request, so the caller supplies the tag it last received.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse
import com.fendedex.delikatesycentrum.functional.rest.models.RegisterResponse
import com.fendedex.delikatesycentrum.functional.rest.models.SignInResponse
import com.fendedex.delikatesycentrum.functional.rest.models.profile.ConfirmationCodeModel
import com.fendedex.delikatesycentrum.functional.rest.models.profile.SaveUserDataResponse
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsDiscountsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.FreeScratchCardCountResponse
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardBalanceUpdateRequest
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardDrawResponse
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.UserScratchAwardsResponse
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponBody
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponResponse
import com.fendedex.delikatesycentrum.functional.rest.models.user.AccountActivationBody
import com.fendedex.delikatesycentrum.functional.rest.models.user.CheckRegisterResponse
import com.fendedex.delikatesycentrum.functional.rest.models.user.PasswordRecoveryBody
import com.fendedex.delikatesycentrum.functional.rest.models.user.RegistrationUserDataResponse
import com.fendedex.delikatesycentrum.functional.rest.models.user.RequestNewVirtualDelicardResponse
import com.fendedex.delikatesycentrum.functional.rest.models.user.SmsAuthorizationBody
import com.fendedex.delikatesycentrum.functional.rest.models.user.UserStatusResponse
import com.fendedex.delikatesycentrum.functional.rest.models.wallet.ResponseWalletHistory
import com.fendedex.delikatesycentrum.models.easter.EasterActivateCouponResponse
import com.fendedex.delikatesycentrum.models.easter.EasterCouponOffer
import com.fendedex.delikatesycentrum.models.easter.UserOffersActivateBody
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.fendedex.delikatesycentrum.models.user.CustomerProperties
import com.fendedex.delikatesycentrum.models.user.UserData

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("UndocumentedPublicFunction")
interface UserInterfaceKt {
    @POST("loyalty/v1/login")
    suspend fun login(@Body body: HashMap<String, String>): SignInResponse

    /**
     * The two passwords go as form fields. Retrofit leaves out a null field and a null header, so
     * the default sessionId sends no Authorization header from this method.
     */
    @FormUrlEncoded
    @POST("loyalty/v1/customers/current/password")
    suspend fun changePassword(
        @Header("Authorization") sessionId: String? = null,
        @Field("OldPassword") oldPassword: String?,
        @Field("NewPassword") newPassword: String?
    ): Response<Any>

    @POST("loyalty/v1/logout")
    suspend fun logout(): AuthBaseResponse

    @POST("loyalty/v1/customers/authorization/sms")
    suspend fun requestSmsAuthorization(@Body body: SmsAuthorizationBody): Response<Any>

    /**
     * Both values fill one path segment. For example, phoneNo 123 and smsCode 4567 give
     * customers/sms_123_4567. Each is percent-encoded, so a slash cannot split the segment.
     */
    @GET("loyalty/v1/customers/sms_{phoneNumber}_{smsCode}")
    suspend fun fetchUserDataForRegistration(
        @Path("phoneNumber") phoneNo: String,
        @Path("smsCode") smsCode: String
    ): RegistrationUserDataResponse

    /**
     * Uses the same path pattern as fetchUserDataForRegistration, but Response lets a rejected
     * code come back as a status instead of an exception.
     */
    @GET("loyalty/v1/customers/authorization/sms/sms_{phoneNumber}_{smsCode}")
    suspend fun validateSmsCode(
        @Path("phoneNumber") phoneNo: String,
        @Path("smsCode") smsCode: String
    ): Response<Any>

    /**
     * JvmSuppressWildcards stops Kotlin from emitting a wildcard type for the map values, which
     * Retrofit refuses as a parameter type. A null eTag drops the If-Match header.
     */
    @PATCH("loyalty/v1/customers/current")
    suspend fun modifyUserData(
        @Body body: HashMap<String, @JvmSuppressWildcards Any?>,
        @Header("If-Match") eTag: String?
    ): SaveUserDataResponse

    /**
     * Two overloads send the same PATCH. This one adds no Authorization header itself, while the
     * next one takes the header value explicitly.
     */
    @PATCH("loyalty/v1/customers/current")
    suspend fun updateFirebaseToken(@Body body: CustomerProperties, @Header("If-Match") eTag: String): Response<SaveUserDataResponse>

    @PATCH("loyalty/v1/customers/current")
    suspend fun updateFirebaseToken(@Header("Authorization") header: String, @Body body: CustomerProperties, @Header("If-Match") eTag: String): Response<SaveUserDataResponse>

    /**
     * Unlike registerUserWithoutCard, this PATCHes a path under the phone number. The map needs
     * the same wildcard suppression as modifyUserData.
     */
    @PATCH("loyalty/v1/phone-numbers/{phoneNumber}/customer")
    suspend fun registerUserWithCard(
        @Path("phoneNumber") phoneNumber: String,
        @Body data: HashMap<String, @JvmSuppressWildcards Any>
    ): RegisterResponse

    @POST("loyalty/v1/customers")
    suspend fun registerUserWithoutCard(@Body data: HashMap<String, @JvmSuppressWildcards Any>): RegisterResponse

    @POST("loyalty/v1/customers/activate")
    suspend fun activateAccount(@Body body: AccountActivationBody): Response<Any>

    /**
     * Same path as activateAccount, but with a different body type.
     */
    @POST("loyalty/v1/customers/activate")
    suspend fun activateBySms(@Body body: ConfirmationCodeModel): Response<Any>

    @POST("loyalty/v1/customers/retrieve-password")
    suspend fun recoverPassword(@Body body: PasswordRecoveryBody): Response<Any>

    /**
     * no-cache makes any HTTP cache revalidate instead of serving a stored copy. A null deviceAuth
     * sends no Authorization header.
     */
    @Headers("Cache-Control: no-cache")
    @GET("loyalty/v1/customers/current")
    suspend fun fetchUserData(@Header("Authorization") deviceAuth: String? = null): Response<UserData>

    @DELETE("loyalty/v1/customers/current")
    suspend fun deleteAccount(@Header("If-Match") eTag: String): Response<Any>

    /**
     * Retrofit throws IllegalArgumentException for a null path value before any request is sent.
     */
    @GET("loyalty/v1/customers/current/receipts/{receipt-id}")
    suspend fun fetchReceipt(@Path("receipt-id") receiptId: String?): Receipt

    /**
     * Kotlin fills the page-size default at the call site. For example, fetchReceipts(null, 2)
     * sends page=2 and page-size=10 and leaves out begin-date.
     */
    @GET("loyalty/v1/customers/current/receipts")
    suspend fun fetchReceipts(
        @Query("begin-date") startDate: String?,
        @Query("page") page: Int,
        @Query("page-size") size: Int = 10
    ): ReceiptsResponse

    /**
     * startDate is required here, while a null endDate leaves end-date out.
     */
    @Headers("Cache-Control: no-cache")
    @GET("loyalty/v1/customers/current/receipts-discounts")
    suspend fun fetchReceiptDiscountsResponse(
        @Query("begin-date") startDate: String,
        @Query("end-date") endDate: String?
    ): ReceiptsDiscountsResponse

    /**
     * Same endpoint as fetchReceiptDiscountsResponse, but with defaults: a fixed begin date and no
     * end-date unless one is given.
     */
    @Headers("Cache-Control: no-cache")
    @GET("loyalty/v1/customers/current/receipts-discounts")
    suspend fun fetchSavings(
        @Query("begin-date") startDate: String? = "2016-01-01",
        @Query("end-date") endDate: String? = null
    ): ReceiptsDiscountsResponse

    @GET("loyalty/mobile/v1/customers/current/offers")
    suspend fun fetchEasterCustomOffer(): EasterCouponOffer
    /**
     * Returns the parsed result and throws on an error status. basicCustomerOffersActivate sends
     * the same PUT but returns Response.
     */
    @PUT("loyalty/mobile/v1/customers/current/offers/{id}/activate")
    suspend fun easterCustomerOffersActivate(
        @Path("id") id: String,
        @Body body: UserOffersActivateBody
    ): EasterActivateCouponResponse

    @PUT("loyalty/mobile/v1/customers/current/offers/{id}/activate")
    suspend fun basicCustomerOffersActivate(
        @Path("id") id: String,
        @Body body: UserOffersActivateBody
    ): Response<Any>

    @POST("loyalty/v1/customers/current/new-card-number-requests")
    suspend fun requestNewVirtualDelicard(): RequestNewVirtualDelicardResponse

    @GET("loyalty/v1/phone-numbers/{phoneNumber}/customer/status")
    suspend fun checkUserAccountStatus(@Path("phoneNumber") phoneNumber: String): UserStatusResponse

    /**
     * Reason defaults to LostCard. A null delicard makes Retrofit throw before sending.
     */
    @POST("loyalty/v1/customers/current/loyalty-cards/{card_number}/block")
    suspend fun requestCardBlock(
        @Path("card_number") delicard: String?,
        @Query("Reason") reason: String = "LostCard"
    ): Response<Any>

    /**
     * Each null query value is left out of the URL, but walletId fills the path and must not be
     * null.
     */
    @GET("loyalty/v1/customers/current/wallets/{walletId}/operations")
    suspend fun fetchUserWalletHistory(
        @Path("walletId") walletId: String?,
        @Query("page-size") size: Int?,
        @Query("page") page: Int?,
        @Query("begin-date") startDate: String?,
        @Query("end-date") endDate: String?
    ): ResponseWalletHistory

    @GET("loyalty/v1/phone-numbers/{phoneNumber}/customer/password/exists")
    suspend fun checkPhoneNumber(@Path("phoneNumber") phoneNo: String): CheckRegisterResponse

    /**
     * The Call sends nothing until executed or enqueued. Retrofit rejects null path values and a
     * null body when the call is built.
     */
    @POST("cps/extsys/v1/customers/{customerCid}/counters/{counterId}/balance-change")
    fun updateCounterBalance(
        @Path("customerCid") customerCid: String?,
        @Path("counterId") counterId: String?,
        @Body body: ScratchCardBalanceUpdateRequest?
    ): Call<ResponseBody>?

    @POST("cps/extsys/v1/customers/{customerCid}/wallets/{walletId}/balance-change")
    fun updateWalletBalance(
        @Path("customerCid") customerCid: String?,
        @Path("walletId") walletId: String?,
        @Body body: ScratchCardBalanceUpdateRequest?
    ): Call<ResponseBody>?

    @POST("loyalty/v1/customers/current/segments-counters-query")
    suspend fun fetchZenriBex(@Body body: SpecialCouponBody): SpecialCouponResponse

    /**
     * Void discards any body, so only the status code and headers reach the caller.
     */
    @GET("loyalty/v1/customers/phone-number/{phoneNumber}")
    suspend fun checkIfPhoneNumberIsCurrentlyUsed(@Path("phoneNumber") phoneNo: String): Response<Void>

    /**
     * Sends the same PUT as signUpForLotterySegment. Its segmentId is nullable, but Retrofit still
     * rejects null at call time.
     */
    @PUT("loyalty/v1/customers/current/segments/{segmentId}")
    suspend fun addSpecialCouponToUser(@Path("segmentId") segmentId: String?): Response<Any>

    @PUT("loyalty/v1/customers/current/segments/{segmentId}")
    suspend fun signUpForLotterySegment(@Path("segmentId") segmentId: String): Response<Any>

    /**
     * GET on the same segment path as the PUTs above. The parsed flag stays false when the JSON
     * lacks the CustomerBelongsToSegment field.
     */
    @GET("loyalty/v1/customers/current/segments/{segmentId}")
    @Headers("Cache-Control: no-cache")
    suspend fun checkSpecialCouponToUser(@Path("segmentId") segmentId: String?): CustomerBelongsToSegment

    /**
     * The Response wrapper lets the caller read a failed draw's status rather than catch an
     * exception.
     */
    @POST("loyalty/v1/customers/current/lotteries/{lotteryId}/draw")
    suspend fun fetchScratchCardDraw(@Path("lotteryId") lotteryId: String): Response<ScratchCardDrawResponse>

    @POST("loyalty/v1/customers/current/lotteries/{lottery-id}/free-ticket")
    suspend fun fetchUserFreeScratchCardsCount(@Path("lottery-id") lotteryId: String): FreeScratchCardCountResponse

    @GET("loyalty/v1/customers/current/lotteries/{lottery-id}")
    suspend fun fetchUserOnePennyAwards(@Path("lottery-id") lotteryId: String): UserScratchAwardsResponse
}
