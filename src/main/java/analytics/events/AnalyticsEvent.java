/*
 * Catalogues the user actions that analytics reports, each with a numeric id, a readable title and
 * a category. Callers turn a stored id back into a constant with fromId, then read getTitle and
 * getCategoryLabel to fill the reported event. Every constant is in the ACTION category, so
 * getCategoryLabel here always yields "Action".
 */
package analytics.events;

import com.annimon.stream.Stream;

public enum AnalyticsEvent {
    BROWSE_WEEKLY_PROMOTION(101, "Przeglądanie Promocji Tygodnia", EventCategory.ACTION),
    BROWSE_DELICARD_PROMOTION(102, "Przeglądanie Promocji z Delikartą", EventCategory.ACTION),
    BROWSE_PRICE_CONTROL(103, "Przegladanie Kontroli Cenowej", EventCategory.ACTION),
    ACTIVATE_USER_OFFER(104, "Aktywacja kuponów", EventCategory.ACTION),
    BROWSE_FUTURE_USER_OFFERS(105, "Przeglądanie przyszłych kuponów", EventCategory.ACTION),
    BROWSE_ALL_RECIPES(106, "Przeglądanie przepisów: wszystkich", EventCategory.ACTION),
    BROWSE_FAVOURITE_RECIPES(107, "Przeglądanie przepisów: ulubione", EventCategory.ACTION),
    BROWSE_CHRISTMATS_RECIPES(108, "Przeglądanie przepisów: świątecznych", EventCategory.ACTION),
    BROWSE_EVENT_RECIPES(109, "Przeglądanie przepisów okolicznościowych", EventCategory.ACTION),
    SEARCH_SHOPS(110, "Wyszukiwanie sklepów", EventCategory.ACTION),
    CLICK_BULLETIN_BAR(111, "click w gazetki i magazyny home", EventCategory.ACTION),
    CLICK_PRICE_CONTROL_BAR(112, "slider kontrola cenowa home", EventCategory.ACTION),
    /**
     * Ids jump from 112 to 118 here, so fromId returns null for any id from 113 to 117.
     */
    SHOPPING_LIST_CREATION(118, "Utworzenie nowej listy zakupowej", EventCategory.ACTION),
    SHOPPING_LIST_DELETE(119, "Usunięcie listy zakupowej", EventCategory.ACTION),
    SHOPPING_LIST_ADD_PRODUCT(120, "Dodanie produktu do listy zakupowej", EventCategory.ACTION),
    ADD_RECIPE_TO_FAVOURITES(121, "Dodanie przepisu do ulubionych", EventCategory.ACTION),
    /**
     * Declaration order does not follow id order, since 123 comes before 122. fromId matches on
     * value, so fromId(122) still returns SELECT_ADDITIONAL_SHOP_INFO.
     */
    BULLETIN_BROWSE_PERCENT(123, "Procent przejrzenia gazetki", EventCategory.ACTION),
    SELECT_ADDITIONAL_SHOP_INFO(122, "Dodatkowe informacje o sklepie", EventCategory.ACTION),
    MAGAZINE_BROWSE_PERCENT(124, "Procent przejrzenia magazynu", EventCategory.ACTION),
    CLICK_MAGAZINE_BAR(125, "slider magazyny home", EventCategory.ACTION),
    CLICK_USER_OFFERS_TAB(126, "Wyświetlenie kuponów z Menu", EventCategory.ACTION),
    CLICK_USER_OFFERS_SLIDER_FROM_DESKTOP(127, "Wyświetlenie kuponów z Pulpitu", EventCategory.ACTION),
    CLICK_USER_OFFERS_SLIDE_FROM_PROMOTIONS(128, "Wyświetlenie kuponów z Promocji", EventCategory.ACTION),
    CLICK_ALCOHOL_SLIDER(129, "Slider coś mocniejszego home", EventCategory.ACTION),
    CLICK_SPECIAL_COUPONS_DESKTOP(130, "Wyświetlenie ŁApp kuponów z Pulpitu", EventCategory.ACTION),
    CLICK_SPECIAL_COUPONS_DISCOUNT(131, "Wyświetlenie ŁApp kuponów z Promocji", EventCategory.ACTION),

    SPECIAL_COUPON_ACTIVATION(132, "Aktywacja_pojedynczego_ŁApp_kuponu", EventCategory.ACTION),
    SPECIAL_COUPON_PREVIEW(133, "Podgląd_pojedynczego_ŁApp_kuponu", EventCategory.ACTION),

    SHOW_APP_RATE_DIALOG(134, "Wyświetlenie_pop_upa_z_oceną", EventCategory.ACTION),
    MARKET_PAGE_AFTER_RATING(135, "Wejście_do_marketu_ocena", EventCategory.ACTION),
    SEND_APP_REVIEW(136, "Wysłanie_recenzji_ocena", EventCategory.ACTION),

    ERROR_LOGIN(137, "Błąd na ekranie logowania", EventCategory.ACTION),
    ERROR_REGISTER_WITH_CARD(138, "Błąd na ekranie rejestracji z kartą", EventCategory.ACTION),
    ERROR_REGISTER_WITHOUT_CARD(139, "Błąd na ekranie rejestracji bez karty", EventCategory.ACTION),
    ERROR_CHANGE_USER_DATA(140, "Błąd na ekranie zmiany danych osobowych", EventCategory.ACTION),
    ERROR_CHANGE_PASSWORD(141, "Błąd na ekranie zmiany hasła", EventCategory.ACTION),
    ERROR_CHANGE_PHONE_NUMBER_NEW_NUMBER(142, "Błąd na ekranie zmiany numeru telefonu - nowy numer", EventCategory.ACTION),
    ERROR_CHANGE_PHONE_NUMBER_SMS_CODE(143, "Błąd na ekranie zmiany numeru telefonu - kod sms", EventCategory.ACTION),
    ERROR_REMIND_PASSWORD_NUMBER(144, "Błąd na ekranie przypomnienia hasła - podaj numer", EventCategory.ACTION),
    ERROR_REMIND_PASSWORD_SMS_CODE(145, "Błąd na ekranie przypomnienia hasła - podaj kod sms", EventCategory.ACTION),
    ERROR_REMIND_PASSWORD_NEW_PASSWORD(146, "Błąd na ekranie przypomnienia hasła - podaj nowe hasło", EventCategory.ACTION),
    ERROR_INACTIVE_ACCOUNT_PHONE_NUMBER(147, "Błąd na ekranie aktywacji nieaktywnego - numer telefonu", EventCategory.ACTION),
    ERROR_INACTIVE_ACCOUNT_SMS_CODE(148, "Błąd na ekranie aktywacji nieaktywnego - kod sms", EventCategory.ACTION),
    REMOVE_FROM_SHOPPING_LIST(149, "Usunięcie produktu z listy zakupowej", EventCategory.ACTION);

    /**
     * eventId is read only by fromId, and no getter exposes it.
     */
    private int eventId;
    private String title;
    /**
     * Stored for each constant even though all of them currently share ACTION, so moving one
     * constant to another category needs no change to getCategoryLabel.
     */
    private EventCategory category;

    AnalyticsEvent(int eventId, String title, EventCategory category) {
        this.eventId = eventId;
        this.title = title;
        this.category = category;
    }

    // Returns the event with the given id, or null when there is none.
    public static AnalyticsEvent fromId(int id) {
        // Walks values() in declaration order on every call, so the search is linear. The first
        // match wins, so each id must stay unique for every constant to be reachable. Callers must
        // handle the null that comes back for an unknown id such as 150.
        return Stream.of(values())
                .filter(event -> event.eventId == id)
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns the title given to this constant, which is text for reporting and is separate from
     * the enum name.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Delegates to the category, so it returns "Action" for every constant here.
     */
    public String getCategoryLabel(){
        return category.getLabel();
    }

}
