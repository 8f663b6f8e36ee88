package app.input;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

/**
 * A set of Input Type checking helper methods.
 */

public abstract class InputTypeChecker {

    /**
     * Returns if specified text view contains sensitive input: a password, a card number,
     * a person name, a postal address, a phone number or an email address.
     *
     * @param view of entry input
     * @return true - sensitive, false - safe
     */
    public static boolean isSensitiveInput(View view) {
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;

            // check input
            return isPasswordInput(textView)
                    || isCardNumber(textView)
                    || isPersonName(textView)
                    || isPostalAddress(textView)
                    || isPhoneInput(textView)
                    || isEmailAddress(textView);
        }
        return false;
    }

    /**
     * Checks if the text is a 12 to 19 digit number that passes the Luhn check.
     */
    private static boolean isCardNumber(TextView textView) {
        // Whitespace is stripped first, so grouped digits like "1234 5678 ..." are counted as one
        // number.
        final String cardNumber = ViewHierarchy.getTextOfView(textView).replaceAll("\\s", "");
        final int length = cardNumber.length();
        // Only 12 to 19 digits are accepted, counted after spaces are removed.
        if (length < 12 || length > 19) {
            return false;
        }
        int sum = 0;
        int i = length - 1;
        // Luhn check: starting from the rightmost digit, every second digit is doubled.
        boolean alternate = false;
        while (i >= 0) {
            int c = cardNumber.charAt(i);
            // Any non-digit character means the text is not a card number.
            if (c < '0' || c > '9') {
                return false;
            }
            int v = cardNumber.charAt(i) - '0';
            if (alternate) {
                v *= 2;
                if (v > 9) {
                    // For doubled values 10 to 18, (v % 10) + 1 equals the sum of their digits: 14
                    // becomes 4 + 1 = 5.
                    v = (v % 10) + 1;
                }
            }
            sum += v;
            alternate = !alternate;
            i--;
        }
        // Valid only when the total is a multiple of 10.
        return sum % 10 == 0;
    }

    /**
     * Checks if Email address {@link TextView}.
     */
    private static boolean isEmailAddress(TextView textView) {
      if ((textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) return true;
        boolean result = false;
        // Otherwise the text itself is tested against Patterns.EMAIL_ADDRESS. Null or empty text
        // counts as not an email.
        String text = ViewHierarchy.getTextOfView(textView);
        if (text != null && text.length() != 0)
            result = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
        return result;
    }

    /**
     * Checks if password {@link TextView}'s input type is
     * {@link InputType#TYPE_TEXT_VARIATION_PASSWORD} or it uses a password transformation.
     */
    private static boolean isPasswordInput(TextView textView) {
        if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) return true;
        // This is also true whenever the view masks its text with a password transformation,
        // whatever its input type.
        return (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Checks if {@link TextView}'s input type is
     * {@link InputType#TYPE_TEXT_VARIATION_PERSON_NAME}.
     */
    private static boolean isPersonName(TextView textView) {
        return (textView.getInputType() & InputType.TYPE_MASK_VARIATION)
                == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
    }

    /**
     * Checks if {@link TextView}'s input type is
     * {@link InputType#TYPE_CLASS_PHONE}.
     */
    private static boolean isPhoneInput(TextView textView) {
        return textView.getInputType() == InputType.TYPE_CLASS_PHONE;
    }

    /**
     * Checks if {@link TextView}'s input type is
     * {@link InputType#TYPE_TEXT_VARIATION_POSTAL_ADDRESS}.
     */
    private static boolean isPostalAddress(TextView textView) {
        return (textView.getInputType() & InputType.TYPE_MASK_VARIATION)
                == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
    }
}
