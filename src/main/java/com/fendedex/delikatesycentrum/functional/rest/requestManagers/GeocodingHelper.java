/*
 * Resolves a place name to coordinates through a geocoding REST call and caches each result in
 * this instance's HashMap, keyed by the lowercased name. Results reach the caller only through
 * RequestCallback. Empty input and cache hits are answered synchronously and return null.
 * Otherwise the enqueued Call is returned. A WeakConnection is started before enqueueing and ended
 * in both Retrofit outcomes.
 */
package com.fendedex.delikatesycentrum.functional.rest.requestManagers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.fendedex.delikatesycentrum.functional.rest.managers.WeakConnection;
import com.fendedex.delikatesycentrum.functional.rest.models.googleGeocoding.GeocodeResponse;
import com.google.android.gms.maps.model.LatLng;
import com.inverce.mod.core.IM;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeocodingHelper {

    public interface RequestCallback<T> {
        void onFinished(boolean success, T response, Throwable t, String errorMessage);
    }

    /**
     * Entries are only ever added, never evicted, so the map lives as long as this helper.
     */
    private HashMap<String, LatLng> cache = new HashMap<>();

    public Call<GeocodeResponse> getGeocodedLocation(String locationName, @NonNull RequestCallback<LatLng> callback) {
        // Null or empty input fails at once with an empty message and no request.
        if (TextUtils.isEmpty(locationName)) {
            callback.onFinished(false, null, null, "");
            return null;
        }

        // Lowercasing makes lookups case-insensitive, e.g. "Warszawa" and "warszawa" share one
        // cache entry and one request.
        final String finalLocationName = locationName.toLowerCase();
        if (cache.containsKey(finalLocationName)) {
            callback.onFinished(true, cache.get(finalLocationName), null, null);
            return null;
        }
        Call<GeocodeResponse> locationRequest = Rest.getNetworkUtils().getGeocodedLocation("", finalLocationName, "pl", "");
        WeakConnection connection = new WeakConnection();
        connection.onCallStart();
        locationRequest.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                connection.onCallEnd();
                GeocodeResponse geocodeResponse = response.body();
                // Only a 2xx response whose body has non-null coordinates counts as success and is
                // cached. A failure is never cached, so the same name is requested again next
                // time.
                if (response.isSuccessful() && geocodeResponse != null) {
                    if (geocodeResponse.getLatLng() != null) {
                        cache.put(finalLocationName, geocodeResponse.getLatLng());
                        callback.onFinished(true, geocodeResponse.getLatLng(), null, null);
                    } else {
                        callback.onFinished(false, null, null, IM.context().getString(R.string.error_geocoding_basic));
                    }
                } else {
                    callback.onFinished(false, null, null, IM.context().getString(R.string.error_geocoding_basic));
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                connection.onCallEnd();
                // Unlike the HTTP-error path, a transport failure still passes a null throwable,
                // so callers only see the generic message.
                callback.onFinished(false, null, null, IM.context().getString(R.string.error_geocoding_basic));
            }
        });
        return locationRequest;
    }
}
