/*
 * Maps deeplink type strings to enum constants, with UNKNOWN as the fallback for unmatched input.
 */
package com.fendedex.delikatesycentrum.base.model.banners

import androidx.annotation.Keep

@Keep
enum class DeeplinkType(@JvmField val type: String) {
    APP("appsection"),
    WEBVIEW("webview"),
    BROWSER("browser"),
    UNKNOWN("destination_unkown");

    companion object {
        @JvmStatic
        fun get(value: String): DeeplinkType {
            return findByValue(value) ?: UNKNOWN
        }

        /**
         * Exact, case-sensitive comparison, so "WebView" returns null.
         */
        fun findByValue(value: String): DeeplinkType? {
            return values().find { it.type == value }
        }
    }
}
