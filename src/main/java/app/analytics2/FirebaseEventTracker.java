/*
 * Sends analytics to Firebase Analytics through one FirebaseAnalytics handle, obtained from the
 * app context at construction. Every logging method returns at once when
 * AppConfig.analyticsEnabled is false. Otherwise most of them first refresh two user properties
 * from the current login state, then put an event's title, or a screen's label and category, into
 * a Bundle under Firebase's item_id, item_name and content_type keys and log it. logScreenView
 * skips the property refresh. logScreen runs logScreenView and then logViewItem, so one screen
 * produces a screen_view event followed by a view_item event.
 */
package app.analytics2;

import android.os.Bundle;

import analytics.events.AnalyticsEvent;
import analytics.events.ScreenName;
import app.core.AppConfig;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.database.user.UserUtils;
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.inverce.mod.core.IM;

public class FirebaseEventTracker implements EventTracker {

    /**
     * Assigned once in the constructor. isEnabled is true exactly when this is non-null.
     */
    private FirebaseAnalytics firebaseAnalytics;

    FirebaseEventTracker() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(IM.context());
    }

    /**
     * Runs before each event, so the properties reflect the login state at the moment of logging.
     * Each property takes one of three values: two for logged-in users, chosen by the card check
     * or the consent flag, and one fixed value for logged-out users.
     */
    private void logUserProperties() {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        final String delikartaProperty;
        final String consentProperty;

        // The card and consent checks are made only for a logged-in user. A logged-out user gets
        // fixed labels without consulting either.
        if (User.isLoggedIn()) {
            delikartaProperty = UserUtils.doesUserHaveValidCardNumber() ? "Dostępna" : "Delikarta - Brak zalogowany";
            consentProperty = User.USER_ALCOHOL_CONSENT.get() ? "Jest zgoda" : "Brak zgody - zalogowany";
        } else { // user not logged in
            delikartaProperty = "Delikarta - Brak niezalogowany";
            consentProperty = "Brak zgody - niezalogowany";
        }

        firebaseAnalytics.setUserProperty("Delikarta", delikartaProperty);
        firebaseAnalytics.setUserProperty("Zgoda_alkoholowa", consentProperty);
    }

    @Override
    public void logSelectContent(AnalyticsEvent contentEvent) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        Bundle bundle = new Bundle();
        // item_id and item_name both carry the title, and content_type carries the category label.
        bundle.putString("item_id", contentEvent.getTitle());
        bundle.putString("item_name", contentEvent.getTitle());
        bundle.putString("content_type", contentEvent.getCategoryLabel());
        // The event name is always select_content, so different AnalyticsEvents are told apart
        // only by their bundle values.
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    @Override
    public void logViewItem(ScreenName screenName) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        Bundle bundle = new Bundle();
        // Uses the screen label where the event methods use the event title.
        bundle.putString("item_id", screenName.getLabel());
        bundle.putString("item_name", screenName.getLabel());
        bundle.putString("content_type", screenName.getCategoryLabel());
        firebaseAnalytics.logEvent("view_item", bundle);
    }

    @Override
    public void logEvent(AnalyticsEvent analyticsEvent) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        Bundle bundle = new Bundle();
        bundle.putString("item_id", analyticsEvent.getTitle());
        bundle.putString("item_name", analyticsEvent.getTitle());
        bundle.putString("content_type", analyticsEvent.getCategoryLabel());
        // Unlike logSelectContent, this uses the title itself as the Firebase event name, so the
        // title must be a name Firebase accepts.
        firebaseAnalytics.logEvent(analyticsEvent.getTitle(), bundle);
    }

    @Override
    public void logSanitizedEvent(AnalyticsEvent analyticsEvent) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        Bundle bundle = new Bundle();
        // No item_name is sent here, unlike logEvent.
        bundle.putString("item_id", analyticsEvent.getTitle());
        bundle.putString("content_type", analyticsEvent.getCategoryLabel());
        // Only spaces are replaced: a title "Open leaflet" is logged as the event Open_leaflet,
        // and every other character passes through unchanged.
        firebaseAnalytics.logEvent(analyticsEvent.getTitle().replace(' ', '_'), bundle);
    }

    @Override
    public void logScreen(ScreenName screenName) {
        // screen_view is sent first and view_item second. Only the second call refreshes user
        // properties.
        logScreenView(screenName);
        logViewItem(screenName);
    }

    @Override
    public void logCouponEvent(AnalyticsEvent event, SpecialCoupon coupon) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        Bundle bundle = new Bundle();
        // The coupon supplies both bundle values. The event contributes only its title, which
        // becomes the event name.
        bundle.putString("item_id", coupon.getSegmentId());
        bundle.putString("item_name", coupon.getProductName());
        firebaseAnalytics.logEvent(event.getTitle(), bundle);
    }

    @Override
    public void logScreenView(ScreenName screenName) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        // No user property refresh here. Through logScreen, the following logViewItem call does
        // it.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName.getLabel());
        bundle.putString("screen_class", screenName.getLabel());
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    @Override
    public void logCouponDisplay(AnalyticsEvent event, SpecialCoupon coupon) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        // Builds the same bundle as logCouponEvent. The two differ only in which method the caller
        // chose.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", coupon.getSegmentId());
        bundle.putString("item_name", coupon.getProductName());
        firebaseAnalytics.logEvent(event.getTitle(), bundle);
    }

    @Override
    public void logSelectContentWithValue(AnalyticsEvent analyticsEvent, double value) {
        if (!AppConfig.analyticsEnabled) {
            return;
        }

        logUserProperties();

        // Math.round rounds halves towards positive infinity: 24.5 becomes 25, 24.4 becomes 24 and
        // -24.5 becomes -24. The result is stored as a long under the key value.
        long roundedDouble = Math.round(value);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", analyticsEvent.getTitle());
        bundle.putString("item_name", analyticsEvent.getTitle());
        bundle.putLong("value", roundedDouble);
        bundle.putString("content_type", analyticsEvent.getCategoryLabel());
        // Uses the same select_content name as logSelectContent and adds only the value entry.
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    @Override
    public boolean isEnabled() {
        return firebaseAnalytics != null;
    }
}
