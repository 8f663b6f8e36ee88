/*
 * Computes great-circle distances between two LatLng points for sorting and display; the class
 * holds no state and offers one static calculation.
 */
package app.location;

import com.google.android.gms.maps.model.LatLng;

public final class GeoDistance {
    public static final GeoDistance INSTANCE = new GeoDistance();

    // Haversine distance in kilometres, or -1 when either point is missing.
    public static final double distanceKm(LatLng start, LatLng destination) {
        if (start == null || destination == null) {
            return -1.0;
        } else {
            double lat1 = start.latitude;
            double lat2 = destination.latitude;
            double lon1 = start.longitude;
            double lon2 = destination.longitude;
            // Mean Earth radius in kilometres, which puts the result in km.
            int earthRadius = 6371;
            double latDistance = Math.toRadians(lat2 - lat1);
            double lonDistance = Math.toRadians(lon2 - lon1);
            // a is the haversine of the central angle between the points, built from the latitude
            // and longitude differences in radians.
            double a = Math.sin(latDistance / (double)2) * Math.sin(latDistance / (double)2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(lonDistance / (double)2) * Math.sin(lonDistance / (double)2);
            // c is the central angle in radians. Two equator points 1° apart give a ≈ 7.6e-5, c ≈
            // 0.01745, and 6371 × 0.01745 ≈ 111.2 km.
            double c = 2 * Math.asin(Math.sqrt(a));
            return (double)earthRadius * c;
        }
    }

    private GeoDistance() {
    }
}
