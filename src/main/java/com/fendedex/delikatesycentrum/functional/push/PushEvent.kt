/*
 * Pairs each push event with the event name string it carries.
 */
package com.fendedex.delikatesycentrum.functional.push

import androidx.annotation.Keep

@Keep
enum class PushEvent ( val eventName : String) {
    EURO_LOTTERY("Pulpit_in_app"),
    REGISTRATION("Pulpit_rejestracja"),
}
