package com.fendedex.delikatesycentrum.models.shops;

import com.google.gson.annotations.SerializedName;

/**
 * A shop's opening hours as the server writes them, e.g. "8:00-20:00", for the days the shop's
 * description names: Monday (for the working week), Saturday and Sunday.
 */
public class OpeningHours {

    @SerializedName("monday")
    String monday;

    @SerializedName("saturday")
    String saturday;

    @SerializedName("sunday")
    String sunday;

    public String getMonday() {
        return monday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }
}
