/*
 * Checks form input and styles fields for errors. It offers an email pattern test and a
 * two-character minimum length. It also colours an EditText's text and hint for either the error
 * state or the normal state.
 */
package validation;

import android.util.Patterns;
import android.widget.EditText;

import com.fendedex.delikatesycentrum.R;
import com.inverce.mod.core.IM;

public abstract class Validation {


    public static boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void setFieldError(EditText field, boolean shouldHaveError) {
        applyFieldColors(field, shouldHaveError, true);
    }

    public static boolean hasMinLength(String value) {
        // Counts UTF-16 chars, so "ab" passes while "a" and "" fail; a null value throws.
        return value.length() >= 2;
    }

    public static void applyFieldColors(EditText field, boolean shouldHaveError, boolean shouldNeedToChange) {
        if (shouldHaveError) {
            field.setTextColor(IM.resources().getColor(R.color.error_background));
            field.setHintTextColor(IM.resources().getColor(R.color.error_background));
        } else {
            field.setTextColor(IM.resources().getColor(R.color.black));
            field.setHintTextColor(IM.resources().getColor(R.color.baseGreyDark));
        }
    }
}
