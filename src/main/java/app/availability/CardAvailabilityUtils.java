/*
 * Writes an availability flag to AppConfig.Store as the int codes of Availability and reads it
 * back. isAvailable reports true only when UserUtils says the user has a valid card number and the
 * stored code equals AVAILABLE's code. The setters and the check share that one stored value.
 * isSpecialCardNumber is a separate prefix test on a card number string.
 */
package app.availability;

import com.fendedex.delikatesycentrum.models.database.user.UserUtils;

import app.core.AppConfig;

import kotlin.text.StringsKt;

public final class CardAvailabilityUtils {
    public static final CardAvailabilityUtils INSTANCE = new CardAvailabilityUtils();

    private CardAvailabilityUtils() {
    }

    public static final void setAvailable() {
        AppConfig.Store.availability.set(Availability.AVAILABLE.getValue());
    }

    public static final void setNotAvailable() {
        AppConfig.Store.availability.set(Availability.NOT_AVAILABLE.getValue());
    }

    /**
     * The prefix match is case-sensitive, because ignoreCase is false. A null card number gives
     * false rather than throwing.
     */
    public static final boolean isSpecialCardNumber(String cardNumber) {
        return cardNumber != null && StringsKt.startsWith(cardNumber, "9988", false);
    }

    public static final boolean isAvailable() {
        if (UserUtils.doesUserHaveValidCardNumber()) {
            Integer currentValue = AppConfig.Store.availability.get();
            int availablity = Availability.AVAILABLE.getValue();
            // A null stored value, as when neither setter has run, counts as not available, and so
            // does NOT_AVAILABLE's code 0.
            if (currentValue != null && currentValue.intValue() == availablity) {
                return true;
            }
        }
        return false;
    }
}
