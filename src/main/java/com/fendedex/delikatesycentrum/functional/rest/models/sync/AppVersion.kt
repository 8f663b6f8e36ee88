/*
 * Gson fills these version numbers from the JSON keys android and huawei.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.sync

import com.google.gson.annotations.SerializedName

class AppVersion {
    @SerializedName("android")
    var androidVersion: Int = 0
        /**
         * Kotlin callers can only read these, and each stays 0 when its key is absent.
         */
        private set

    @SerializedName("huawei")
    var huaweiVersion: Int = 0
        private set
}
