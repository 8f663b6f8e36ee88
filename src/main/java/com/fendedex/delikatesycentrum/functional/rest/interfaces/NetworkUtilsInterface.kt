package com.fendedex.delikatesycentrum.functional.rest.interfaces

import com.fendedex.delikatesycentrum.functional.rest.models.googleGeocoding.GeocodeResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Plain downloads and place-name geocoding, on the Appsoup client. */
interface NetworkUtilsInterface {

    @Streaming
    @GET
    fun getImage(@Url url: String): Call<ResponseBody>

    /** Geocoding-API style lookup of a place name; empty parameters are sent empty. */
    @GET("maps/api/geocode/json")
    fun getGeocodedLocation(
        @Query("components") components: String,
        @Query("address") address: String,
        @Query("region") region: String,
        @Query("key") key: String
    ): Call<GeocodeResponse>
}
