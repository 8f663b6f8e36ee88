/*
 * Orders shops by distance from a fixed origin, nearest first, by comparing GeoDistance results.
 */
package app.location;

import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

public final class ShopDistanceComparator implements Comparator {
    private final LatLng origin;

    public ShopDistanceComparator(LatLng origin) {
        super();
        this.origin = origin;
    }

    public int compareByDistance(Shop left, Shop right) {
        LatLng leftPosition = left != null ? left.getPosition() : null;
        // A null shop or position gives -1 and sorts ahead of every located shop; signum turns the
        // km difference into -1, 0 or 1, so a 0.3 km gap does not truncate to 0.
        return (int)Math.signum(GeoDistance.distanceKm(leftPosition, this.origin) - GeoDistance.distanceKm(right != null ? right.getPosition() : null, this.origin));
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareByDistance((Shop)first, (Shop)second);
    }
}
