/*
 * Calls PhoneNumbers and Validators directly with sample inputs, one test per group of rules, and
 * checks the boolean, string or null each call returns. Validators is a Kotlin object, which is
 * why Java reaches it through its INSTANCE field.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import phone.PhoneNumbers;

/**
 * The rules the login, registration, recovery and profile forms rest on: phone numbers in their
 * three spellings, password strength, the required first name, postal code and adult birth date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrationRulesTest {

    @Test
    public void phoneNumbersAreReducedToOneFormAndOthersRejected() {
        // A number written with its country code and spaces reduces to nine digits in SIMPLE form.
        // API form puts 48 in front of the digits, and FULL form puts a plus in front of that.
        assertEquals("123456789", PhoneNumbers.normalize("+48 123 456 789", PhoneNumberFormat.SIMPLE));
        assertEquals("48123456789", PhoneNumbers.normalize("123 456 789", PhoneNumberFormat.API));
        assertEquals("+48123456789", PhoneNumbers.normalize("48123456789", PhoneNumberFormat.FULL));
        // Hyphens are not accepted, and the result is an empty string instead of the digits.
        assertEquals("", PhoneNumbers.normalize("123-456-789", PhoneNumberFormat.SIMPLE));
        assertTrue(PhoneNumbers.isValid("+48123456789"));
        assertFalse(PhoneNumbers.isValid("12345678"));
        // A number of the right length with a different prefix is invalid.
        assertFalse(PhoneNumbers.isValid("+49123456789"));
        // The numbers are compared after normalising, so two spellings of the same number do not
        // count as different.
        assertFalse(PhoneNumbers.arePhoneNumbersDifferent("+48 123456789", "123 456 789"));
        assertTrue(PhoneNumbers.arePhoneNumbersDifferent("123456789", "123456780"));
    }

    @Test
    public void passwordsNeedDigitSymbolAndLengthAndOldOnesTheirFormat() {
        // Secret1! passes. Secret1 lacks the symbol and secretpass! lacks the digit, so both fail.
        assertTrue(Validators.INSTANCE.isStrongPassword("Secret1!"));
        assertFalse(Validators.INSTANCE.isStrongPassword("Secret1"));
        assertFalse(Validators.INSTANCE.isStrongPassword("secretpass!"));
        // Six digits pass as an old password when the flag is false and fail when it is true.
        assertTrue(Validators.INSTANCE.isValidOldPassword("123456", false));
        assertFalse(Validators.INSTANCE.isValidOldPassword("123456", true));
        // Matching is case sensitive.
        assertFalse(Validators.INSTANCE.passwordsMatch("Secret1!", "secret1!"));
    }

    @Test
    public void firstNameIsRequiredAndFreeOfSeparators() {
        assertTrue(Validators.INSTANCE.isFirstNameValid("Ewa"));
        // A blank name gives null rather than false, while a name containing a pipe gives false.
        assertNull(Validators.INSTANCE.isFirstNameValid(" "));
        assertFalse(Validators.INSTANCE.isFirstNameValid("Ewa|Anna"));
    }

    @Test
    public void postalCodeAndBirthDateChecks() {
        assertTrue(Validators.INSTANCE.isValidPostalCode("12-345"));
        // A blank code passes, and five digits without the hyphen fail.
        assertTrue(Validators.INSTANCE.isValidPostalCode(" "));
        assertFalse(Validators.INSTANCE.isValidPostalCode("12345"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar date = Calendar.getInstance();
        // Input is formatted as yyyy-MM-dd. A birth date exactly eighteen years before today is
        // adult, two days later is not, and unparseable text is never adult.
        date.add(Calendar.YEAR, -18);
        assertTrue(Validators.INSTANCE.isAdultBirthDate(format.format(date.getTime())));
        date.add(Calendar.DAY_OF_MONTH, 2);
        assertFalse(Validators.INSTANCE.isAdultBirthDate(format.format(date.getTime())));
        assertFalse(Validators.INSTANCE.isAdultBirthDate("not a date"));
    }
}
