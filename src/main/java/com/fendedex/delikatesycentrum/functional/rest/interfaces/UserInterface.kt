package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse
import com.fendedex.delikatesycentrum.functional.rest.models.SignInResponse
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsDiscountsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The callback-style calls of the loyalty service; UserInterfaceKt holds the coroutine ones. */
interface UserInterface {

    @POST("loyalty/v1/login")
    fun signIn(@Body body: HashMap<String, Any>): Call<SignInResponse>

    @POST("loyalty/v1/logout")
    fun logout(): Call<AuthBaseResponse>

    @Headers("Cache-Control: no-cache")
    @GET("loyalty/v1/customers/current/receipts-discounts")
    fun fetchReceiptDiscountsResponse(
        @Query("begin-date") startDate: String,
        @Query("end-date") endDate: String?
    ): Call<ReceiptsDiscountsResponse>
}
