/*
 * Maps the shop network codes sent as text to constants. Matching ignores case, and UNKNOWN is the
 * fallback. The @Parcel annotation pairs the enum with its Parceler wrapper.
 */
package com.fendedex.delikatesycentrum.models.constants.shops;

import org.parceler.Parcel;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

@Parcel
public enum ShopNetworkType {
    DC("DC"),
    MILA("DCI"),
    UNKNOWN("");

    String value;

    ShopNetworkType() {
    }

    /**
     * A null input or an unmatched code both yield UNKNOWN. Note that "" also maps to UNKNOWN,
     * through UNKNOWN's own empty value.
     */
    public static ShopNetworkType get(String value) {

        return opt(value).orElse(UNKNOWN);
    }

    /**
     * Compares values in declaration order and ignores case, so "dci" returns MILA.
     */
    public static Optional<ShopNetworkType> opt(String value) {
        return Stream.of(ShopNetworkType.values())
                .filter((item) -> item.value.equalsIgnoreCase(value))
                .findFirst();
    }

    ShopNetworkType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
