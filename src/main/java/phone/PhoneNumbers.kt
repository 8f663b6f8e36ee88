/*
 * Compares and validates phone number strings by removing spaces and matching the result against
 * the prefix and length of each PhoneNumberFormat, then rewriting a match to one chosen prefix.
 */
package phone

import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat

object PhoneNumbers {

    @JvmStatic
    fun arePhoneNumbersDifferent(number1: String?, number2: String?): Boolean {
        val format = PhoneNumberFormat.SIMPLE

        // Both sides are rewritten to the SIMPLE prefix, so null, empty or unmatched inputs all
        // become empty and count as equal to each other.
        return normalize(number1, format) != normalize(number2, format)
    }

    @JvmStatic
    fun normalize(number: String?, resultFormat: PhoneNumberFormat): String {
        if (number.isNullOrEmpty()) return ""

        val trimmed = number.replace(" ", "")

        return when {
            // FULL and API are tried before the bare SIMPLE length check, and only the first
            // occurrence of the matched prefix is replaced.
            trimmed.startsWith(PhoneNumberFormat.FULL.prefix) && trimmed.length == PhoneNumberFormat.FULL.length -> trimmed.replaceFirst(
                PhoneNumberFormat.FULL.prefix,
                resultFormat.prefix
            )
            trimmed.startsWith(PhoneNumberFormat.API.prefix) && trimmed.length == PhoneNumberFormat.API.length -> trimmed.replaceFirst(
                PhoneNumberFormat.API.prefix,
                resultFormat.prefix
            )
            trimmed.length == PhoneNumberFormat.SIMPLE.length -> "${resultFormat.prefix}$trimmed"
            else -> ""
        }
    }

    @JvmStatic
    fun isValid(number: String?): Boolean {
        if (number.isNullOrEmpty()) return false
        val trimmed = number.replace(" ", "")

        // Same three cases as normalize, in the same order.
        return when {
            trimmed.startsWith(PhoneNumberFormat.FULL.prefix) && trimmed.length == PhoneNumberFormat.FULL.length -> true
            trimmed.startsWith(PhoneNumberFormat.API.prefix) && trimmed.length == PhoneNumberFormat.API.length -> true
            trimmed.length == PhoneNumberFormat.SIMPLE.length -> true
            else -> false
        }
    }

}
