/*
 * Declares the loyalty sign-in, sign-out and receipt-discount calls, each returning a Retrofit
 * Call that the caller executes or enqueues.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces;

import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse;
import com.fendedex.delikatesycentrum.functional.rest.models.SignInResponse;
import com.fendedex.delikatesycentrum.functional.rest.models.receipts.ReceiptsDiscountsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The loyalty API's calls made from Java, as Calls; UserInterfaceKt holds the suspending ones.
 */
public interface UserInterface {

    /**
     * Its path ends in /v1/login, which AuthUserApiInterceptor skips when adding the session id.
     */
    @POST("loyalty/v1/login")
    Call<SignInResponse> signIn(@Body HashMap<String, Object> body);

    /**
     * A relative path, like the others here, so it is appended below the base URL's path.
     */
    @POST("loyalty/v1/logout")
    Call<AuthBaseResponse> logout();

    /**
     * no-cache makes OkHttp revalidate with the server instead of answering from its cache.
     */
    @Headers("Cache-Control: no-cache")
    @GET("loyalty/v1/customers/current/receipts-discounts")
    Call<ReceiptsDiscountsResponse> fetchReceiptDiscountsResponse(@Query("begin-date") String startDate,
                                                                  @Query("end-date") String endDate);
}
