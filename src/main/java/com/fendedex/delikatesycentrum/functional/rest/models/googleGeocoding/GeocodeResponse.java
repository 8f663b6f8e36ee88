/*
 * Gson model for a geocoding reply that reduces the first result to a LatLng. The nested static
 * classes follow the JSON path results[0].geometry.location.lat/lng. Their static accessors read
 * the private fields, and getLatLng walks that path, returning null when a step on the way is
 * missing.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.googleGeocoding;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GeocodeResponse {

    public static class GeometryLocation {
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;

        static double getLat(GeometryLocation geometryLocation) {
            return geometryLocation.lat;
        }

        static double getLng(GeometryLocation geometryLocation) {
            return geometryLocation.lng;
        }
    }

    public static class Geometry {
        @SerializedName("location")
        private GeometryLocation location;

        static GeometryLocation getLocation(Geometry geometry) {
            return geometry.location;
        }
    }

    public static class Result {
        @SerializedName("geometry")
        private Geometry geometry;

        static Geometry getGeometry(Result result) {
            return result.geometry;
        }
    }

    @SerializedName("results")
    private List<Result> results;

    /**
     * Only the first result is used. A coordinate of exactly 0 on either axis counts as missing,
     * so lat 52.2 with lng 0 gives null rather than a point.
     */
    public LatLng getLatLng() {
        if (results.isEmpty()
                || Result.getGeometry(results.get(0)) == null
                || Geometry.getLocation(Result.getGeometry(results.get(0))) == null
                || GeometryLocation.getLat(Geometry.getLocation(Result.getGeometry(results.get(0)))) == 0
                || GeometryLocation.getLng(Geometry.getLocation(Result.getGeometry(results.get(0)))) == 0) {
            return null;
        } else {
            return new LatLng(GeometryLocation.getLat(Geometry.getLocation(Result.getGeometry(results.get(0)))),
                    GeometryLocation.getLng(Geometry.getLocation(Result.getGeometry(results.get(0)))));
        }
    }

}
