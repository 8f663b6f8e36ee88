/*
 * Retrofit calls for raw image downloads and geocoding lookups.
 */
package com.fendedex.delikatesycentrum.functional.rest.interfaces;

import com.fendedex.delikatesycentrum.functional.rest.models.googleGeocoding.GeocodeResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Plain downloads and address look-ups, beside the content API.
 */
public interface NetworkUtilsInterface {

    @GET
    Call<ResponseBody> getImage(@Url String url);

    /**
     * The leading slash resolves against the base URL's host, dropping any base path.
     */
    @GET("/maps/api/geocode/json")
    Call<GeocodeResponse> getGeocodedLocation(@Query("key") String key, @Query("address") String address,
                                              @Query("language") String language, @Query("region") String region);
}
