/*
 * Lists the units a quantity can be counted in, each with the short Polish abbreviation that
 * getCode returns for display.
 */
package com.fendedex.delikatesycentrum.models.constants;

public enum QuantityMeasure {

    SPOON("łyż."),
    ITEM("szt."),
    PACKET("opak."),
    GLASS("szkl.");

    private final String code;

    QuantityMeasure(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
