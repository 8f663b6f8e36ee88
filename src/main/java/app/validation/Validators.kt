package app.validation

import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

object Validators {

    fun isValidEmail(target: String?): Boolean {
        // A null or blank email passes. Otherwise it must match the platform email pattern and
        // must not contain the pilcrow or pipe characters.
        return target == null || target.isBlank() || (Patterns.EMAIL_ADDRESS.matcher(target).matches() &&
                !target.contains("\u00b6") &&
                !target.contains("|"))
    }

    fun isValidShortText(target: String?): Boolean {
        // A null or blank value passes. Any other value must be 1 to 20 characters long, counting
        // spaces.
        return target == null || target.isBlank() || target.length in (1..20)
    }

    fun isValidText(target: String?): Boolean {
        // A null or blank value passes. Any other value must be 2 to 80 characters long.
        return target == null || target.isBlank() ||
                target.length in (2..80)
    }

    /**
     * Returns null for blank text, otherwise whether it has at least two characters
     */
    fun isTwoCharsOrMore(target: String?): Boolean? {
        return if (target == null || target.isBlank()) null else target.length >= 2
    }

    fun isSafeText(target: String?): Boolean {
        // A null value fails. Any other value passes unless it contains a pilcrow or a pipe.
        return target != null &&
                !target.contains("\u00b6") &&
                !target.contains("|")
    }

    fun isSafeComment(target: String?): Boolean {
        return target != null &&
                !target.contains("\u00b6") &&
                !target.contains("|")
    }

    fun isSafeName(target: String?): Boolean {
        return target != null &&
                !target.contains("\u00b6") &&
                !target.contains("|")
    }

    /**
     * A required first name: null (not checked yet, so no error shows and the form can't go on)
     * while blank, otherwise whether it is free of the pilcrow and pipe characters
     */
    fun isFirstNameValid(target: String?): Boolean? {
        return if (target.isNullOrBlank()) null else isSafeName(target)
    }

    fun isSafeAddress(target: String?): Boolean {
        return target != null &&
                !target.contains("\u00b6") &&
                !target.contains("|")
    }

    /**
     * In the new format the old password must be a strong password, otherwise it must have exactly 6 signs
     */
    fun isValidOldPassword(oldPassword: String, isNewPasswordFormat: Boolean): Boolean {
        // In the old format only the length is checked. For example, "abcdef" passes.
        return if (isNewPasswordFormat) isStrongPassword(oldPassword) else oldPassword.length == 6
    }

    fun isStrongPassword(password: String): Boolean {
        val pattern: Pattern
        val passwordREGEX = "^(?=.*[A-Z])(?=.*[^A-Za-z0-9])(?=.*[0-9])(?=.*[a-z]).{8,}$"
        pattern = Pattern.compile(passwordREGEX, Pattern.CASE_INSENSITIVE)
        return pattern.matcher(password).matches()
    }

    fun isValidPostalCode(postalCode: String): Boolean {
        // A blank code passes. Otherwise the whole string must be two digits, a dash and three
        // digits, such as "12-345".
        return postalCode.isBlank() || Pattern.compile("\\d{2}-\\d{3}", Pattern.CASE_INSENSITIVE).matcher(postalCode).matches()
    }

    fun passwordsMatch(password: String, repeatPassword: String): Boolean {
        // The comparison is case-sensitive, so "Abc" and "abc" do not match.
        return repeatPassword.equals(password, ignoreCase = false)
    }

    fun hasNoDigits(target: String?): Boolean {
        // A null or blank value passes. Otherwise the value must be at most 30 characters long and
        // contain no digit.
        return target == null || target.isBlank() || (target.length <= 30 && !Pattern.compile(
                ".*[0-9]+.*",
                Pattern.CASE_INSENSITIVE
        ).matcher(
                target
        ).matches())
    }

    /**
     * Checks that the date (yyyy-MM-dd) is at least 18 years ago
     */
    fun isAdultBirthDate(target: String?): Boolean {
        return !(target == null || target.isBlank()) && target.toString().let {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val birthDate = try {
                dateFormat.parse(it).time
            } catch (e: Throwable) {
                // This returns false from isAdultBirthDate itself, not just from the let block, so
                // an unparsable date fails the check.
                return false
            }

            val eighteenYearsAgo = Calendar.getInstance()
            eighteenYearsAgo.add(Calendar.YEAR, -18)
            // The check is inclusive, so a birth date exactly 18 years before today passes.
            eighteenYearsAgo.time.time >= birthDate
        }
    }
}
