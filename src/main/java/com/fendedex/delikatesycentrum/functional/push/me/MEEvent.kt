/*
 * Enumerates tracked events, each with an optional id and an event name.
 */
package com.fendedex.delikatesycentrum.functional.push.me

import androidx.annotation.Keep

@Keep
enum class MEEvent(val id: String? = null, val eventName: String) {
    LastAppOpen("LastApplicationOpen", "LastApplicationOpen")
}
