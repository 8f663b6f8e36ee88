/*
 * Lists the product sort orders a user can choose, each paired with the Android string resource
 * that labels it.
 */
package com.fendedex.delikatesycentrum.models.constants;

import com.fendedex.delikatesycentrum.R;

public enum ProductSortingMethod {

    DEFAULT(R.string.default_sorting),
    AZ(R.string.a_z_sorting),
    ZA(R.string.z_a_sorting),
    PRICE_ASCENDING(R.string.ascending_price_sorting),
    PRICE_DESCENDING(R.string.descending_price_sorting);

    /**
     * Holds a string resource id, not the text itself, so it has to be resolved through Resources
     * or a Context before it can be shown.
     */
    private int nameStringRes;

    ProductSortingMethod(int nameStringRes) {
        this.nameStringRes = nameStringRes;
    }

    public int getNameStringRes() {
        return nameStringRes;
    }
}
