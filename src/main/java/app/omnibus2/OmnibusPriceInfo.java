/*
 * Getters for an omnibus price, its unit and its product kind, plus whether such a price exists.
 */
package app.omnibus2;

import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType;

public interface OmnibusPriceInfo {
    boolean hasOmnibusPrice();

    OmnibusProductType getOmnibusProductKind();

    String getOmnibusPrice();

    String getOmnibusPriceUnit();
}
