/*
 * Names the app's screens for analytics, each with a readable label and a category. Unlike
 * AnalyticsEvent it has no numeric id and no lookup, so callers use the constant directly. They
 * read getLabel for the screen's name and getCategoryLabel for its category. Every constant is
 * SCREEN, so getCategoryLabel always returns "View".
 */
package analytics.events;

public enum ScreenName {
    DESKTOP("Pulpit", EventCategory.SCREEN),
    PROMOTION("Promocje", EventCategory.SCREEN),
    BULLETINS("Gazetki",EventCategory.SCREEN),
    SHOPPING_LISTS("Listy zakupów",EventCategory.SCREEN),
    RECIPES("Przepisy",EventCategory.SCREEN),
    SHOPS("Sklepy",EventCategory.SCREEN),
    SHOPPING_HISTORY("Historia zakupów",EventCategory.SCREEN),
    ABOUT_US("O nas",EventCategory.SCREEN),
    CONTACT("Kontakt",EventCategory.SCREEN),
    REGULATIONS("Regulaminy",EventCategory.SCREEN),
    MAGAZINES("Magazyny", EventCategory.SCREEN),
    COUPONS("Łapp kupony", EventCategory.SCREEN),

    USER_PROFILE("Mój Profil", EventCategory.SCREEN),
    USER_DATA("Moje Dane", EventCategory.SCREEN),
    USER_DELICARD("Moja Delikarta", EventCategory.SCREEN),

    LOGIN_PASSWORD("Logowanie - podaj hasło", EventCategory.SCREEN),
    ACTIVATE_ACCOUNT("Aktywuj konto", EventCategory.SCREEN),

    REGISTRATION_WITH_CARD_SMS_CODE("Rejestracja z kartą - Kod sms", EventCategory.SCREEN),
    REGISTRATION_WITH_CARD_JOIN_US("Rejestracja z kartą - Dołącz do nas", EventCategory.SCREEN),
    REGISTRATION_WITH_CARD_YOUR_CARD("Rejestracja z kartą - Twoja karta", EventCategory.SCREEN),
    REGISTRATION_NO_CARD_SMS_CODE("Rejestracja bez karty - Kod sms", EventCategory.SCREEN),
    REGISTRATION_NO_CARD_JOIN_US("Rejestracja bez karty - Dołącz do nas", EventCategory.SCREEN),
    REGISTRATION_NO_CARD_YOUR_CARD("Rejestracja bez karty - Twoja karta", EventCategory.SCREEN),

    PASSWORD_CHANGE("Edycja danych - zmień hasło", EventCategory.SCREEN),
    PHONE_CHANGE_NEW_NUMBER("Edycja danych - zmień numer telefonu - nowy numer", EventCategory.SCREEN),
    PHONE_CHANGE_SMS_CODE("Edycja danych - zmień numer telefonu - kod sms", EventCategory.SCREEN),

    INACTIVE_ACCOUNT_ACTIVATE("Konto nieaktywne - aktywuj", EventCategory.SCREEN),
    INACTIVE_ACCOUNT_SMS_CODE("Konto nieaktywne - kod sms", EventCategory.SCREEN),
    INACTIVE_ACCOUNT_OK("Konto nieaktywne - wszystko ok", EventCategory.SCREEN),

    SHOW_MY_SHOPPING("Wyświetlenie widoku Moje zakupy", EventCategory.SCREEN),
    SHOW_MY_SHOPPING_LISTS("Wyświetlenie list moich zakupów", EventCategory.SCREEN),
    SHOW_SHOPPING_LIST("Wyświetlenie listy moich zakupów", EventCategory.SCREEN),
    SHOW_RECEIPT("Wyświetlenie paragonu", EventCategory.SCREEN),
    EDIT_SHOPPING_LIST("Edycja listy moich zakupów", EventCategory.SCREEN);


    /**
     * The reported screen name, which is separate from the enum name; DESKTOP, for example,
     * carries "Pulpit".
     */
    private String label;
    /**
     * Kept for each constant rather than fixed to SCREEN, so a constant could take another
     * category without any change to getCategoryLabel.
     */
    private EventCategory category;

    ScreenName(String label, EventCategory category) {
        this.label = label;
        this.category = category;
    }

    /**
     * Delegates to the category's label, which is "View" for all current constants.
     */
    public String getCategoryLabel(){
        return category.getLabel();
    }

    public String getLabel() {
        return label;
    }
}
