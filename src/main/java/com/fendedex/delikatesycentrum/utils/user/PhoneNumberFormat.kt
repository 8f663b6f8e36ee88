/*
 * Phone number forms whose length equals prefix length plus nine digits.
 */
package com.fendedex.delikatesycentrum.utils.user

import androidx.annotation.Keep

@Keep
enum class PhoneNumberFormat(val prefix: String, val length: Int) {
    FULL("+48", 12),
    API("48", 11),
    SIMPLE("", 9)
}
