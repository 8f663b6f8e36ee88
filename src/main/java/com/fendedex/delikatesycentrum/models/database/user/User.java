/*
 * Keeps the signed-in account as one DBFlow row plus a set of shared-preference values, and drives
 * the side effects of signing in and out. login() builds and saves the row, records the server
 * statuses, and refreshes shortcuts and the card widget. logout() asks the server through
 * UserReqeuestHelper and, in its callback, logoutInApp() undoes each of those pieces. Password,
 * card number and guid are stored only as Cipherer.encrypt output and pass through
 * Cipherer.decrypt on every getter call.
 */
package com.fendedex.delikatesycentrum.models.database.user;

import app.analytics.MelvarelManager;
import app.messaging.PushTagsProvider;
import app.prefs.Cipherer;
import app.shortcuts.SavingsShortcut;
import app.shortcuts.ShortcutPublisher;
import app.util.DateCalendar;
import com.fendedex.delikatesycentrum.App;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.requestManagers.UserReqeuestHelper;
import com.fendedex.delikatesycentrum.models.other.LoyaltyCard;
import com.fendedex.delikatesycentrum.models.user.UserData;
import com.fendedex.delikatesycentrum.views.widgets.card.CardWidgetProvider;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.configuration.shared.SharedBoolValue;
import com.inverce.mod.core.configuration.shared.SharedIntValue;
import com.inverce.mod.core.configuration.shared.SharedStringValue;
import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.structure.BaseModel;

import deeplink.NavigatorAccess;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

public class User extends BaseModel
{
    public static final String USER_CONSENT_CHANNEL = "MobileApp";
    public static final int USER_CONSENT_VERSION = 2;

    public static final String USER_REASON_TO_BLOCK_CARD = "LostCard";

    public static final int MIN_PASSWORD_LENGTH = 8;

    public static final SharedBoolValue USER_ALCOHOL_CONSENT = new SharedBoolValue("app.alcohol_marketing_consent", false);
    public static final SharedIntValue USER_AGE = new SharedIntValue("app.user_age", 0);
    public static final SharedStringValue USER_GENDER = new SharedStringValue("app.user_gender", "");
    /**
     * The selected shop and the intro flag are not reset by logoutInApp, so they survive a
     * sign-out.
     */
    public static final SharedIntValue SELECTED_SHOP = new SharedIntValue("com.fendedex.delikatesycentrum.selected_shop", "dc", -1);
    public static final SharedBoolValue SEEN_WIZARD_INTRO = new SharedBoolValue("com.fendedex.delikatesycentrum.seen_wizard_intro", "dc", false);
    private static final SharedStringValue ACTIVATION_TOKEN_ENCRYPTED = new SharedStringValue("com.fendedex.delikatesycentrum.activation_token", "dc", "");
    public static final SharedStringValue LOGGED_USER_STATUS = new SharedStringValue("com.fendedex.delikatesycentrum.user_status", "");
    public static final SharedStringValue LOGGED_USER_CARD_STATUS = new SharedStringValue("com.fendedex.delikatesycentrum.user_card_status", "");

    @Getter
    @Setter
    @Accessors(chain = true)
    private int id = 1;

    @Getter
    @Setter
    @Accessors(chain = true)
    private String sessionId;

    @Getter
    @Setter
    @Accessors(chain = true)
    private String login;

    @Getter
    @Setter
    @Accessors(chain = true)
    private String passwordEncrypted;

    @Getter
    @Setter
    @Accessors(chain = true)
    private String delicardNumberEncrypted;

    /**
     * guid has no chained setter, so setGuid and setGuidEncrypted return void, and login() must
     * call setGuidEncrypted last in its chain.
     */
    @Getter
    @Setter
    private String guid;


    /**
     * Stores the Cipherer.encrypt result, while the plain setGuid stores its argument unchanged,
     * which is what loadFromCursor uses for the value already on disk.
     */
    public void setGuidEncrypted(String guid)
    {
        setGuid(new Cipherer().encrypt(guid));
    }

    public String getGuidDecrypted(){
        return new Cipherer().decrypt(getGuid());
    }

    /**
     * Decrypts on every call rather than caching, so a value set through setPasswordEncrypted is
     * seen at once.
     */
    public String getPassword()
    {
        return new Cipherer().decrypt(getPasswordEncrypted());
    }

    public User setPassword(String note)
    {
        return setPasswordEncrypted(new Cipherer().encrypt(note));
    }

    public String getDelicardNumber()
    {
        return new Cipherer().decrypt((getDelicardNumberEncrypted()));
    }

    public User setDelicardNumber(String note)
    {
        return setDelicardNumberEncrypted( new Cipherer().encrypt(note));
    }

    /**
     * Returns null when the table is empty, which callers here treat as signed out.
     */
    public static User getCurrent()
    {
        return SQLite
                .select()
                .from(User.class)
                .querySingle();
    }

    public static void login(String login, String password, String sessionId, String delicardNumber,String status, String guid, String userCardStatus)
    {
        // A fresh object keeps the default id 1, so save() overwrites whatever account row already
        // uses that key.
        User user = new User();
        user
                .setLogin(login)
                .setPassword(password)
                .setSessionId(sessionId)
                .setDelicardNumber(delicardNumber)
                .setGuidEncrypted(guid);
        user.save();

        // Null statuses are stored as empty strings, so isUserCardLost can call equals on the
        // value without a null check.
        LOGGED_USER_STATUS.set(status == null ? "" : status);
        LOGGED_USER_CARD_STATUS.set( userCardStatus == null ? "" : userCardStatus);

        // Shortcut and widget refresh run after save(), so the account row already exists when
        // they are triggered.
        ShortcutPublisher.updateShortcuts(IM.context(), new SavingsShortcut());

        CardWidgetProvider.requestWidgetUpdate(IM.context());
    }

    public static void logoutInApp(boolean logoutOnServer,MelvarelManager manager) {
        // The push tag and the local row are cleared first, then the statuses, token and targeting
        // values. The optional server logout, shortcut removal and widget refresh follow, and the
        // manager registration comes last.
        PushTagsProvider.getInstance().setLoggedInTag( false );
        clear();

        LOGGED_USER_STATUS.set("");
        LOGGED_USER_CARD_STATUS.set("");
        clearActivationToken();

        clearUserTargetData();

        // NavigatorAccess logs out only when asked, but the local state above is cleared either
        // way.
        if (logoutOnServer) {
            NavigatorAccess.get().logout();
        }

        ShortcutPublisher.removeShortcuts(IM.context(), "shortcut_savings");

        CardWidgetProvider.requestWidgetUpdate(IM.context());

        // A null manager, as logout() passes when no App instance exists, skips the registration.
        if(manager!=null)
            manager.registerUnloggedUser();
    }

    public static void setUserStatus(UserData userData)
    {
        // Both statuses are overwritten even when userData is null, but the row and the targeting
        // values change only when a row and userData both exist.
        LOGGED_USER_STATUS.set(userData != null && userData.status != null ? userData.status : "");
        LOGGED_USER_CARD_STATUS.set(userData != null && userData.loyaltyCard != null && userData.loyaltyCard.status != null ? userData.loyaltyCard.status : "");
        User current = getCurrent();
        if (current != null && userData != null) {
            LoyaltyCard loyaltyCard = userData.loyaltyCard;
            // A missing loyalty card passes null, so the stored card number is reset rather than
            // kept.
            current.setDelicardNumber(loyaltyCard != null ? loyaltyCard.cardNumber : null);
            current.setGuidEncrypted(userData.guid);
            current.save();
            // Age is what DateCalendar.ageFrom returns for the date of birth. These values go to
            // shared preferences, not to the row.
            setUserTargetData(userData.getAlcoholMarketingConsent(), DateCalendar.ageFrom(userData.getDateOfBirth()), userData.getGender().getValue());
        }
    }

    public static boolean doesUserHaveValidDelicardNumber()
    {
        User current = User.getCurrent();
        if (current == null) return false;

        // Returns false when signed out, when the decrypted number is null or empty, or when its
        // length differs from R.integer.delicard_lenght. For example, if that resource held 13, a
        // 12-character number fails.
        return Conditions.notNullOrEmpty(current.getDelicardNumber())
                && current.getDelicardNumber().length() == IM.resources().getInteger(R.integer.delicard_lenght);
    }

    public static void setUserTargetData(boolean alcoholMarketingConsent, int age, String gender)
    {
        USER_ALCOHOL_CONSENT.set(alcoholMarketingConsent);
        USER_AGE.set(age);
        USER_GENDER.set(gender);
    }

    public static void clearUserTargetData()
    {
        // Resets the three targeting values to the defaults they were declared with.
        setUserTargetData(false, 0, "");
    }

    private static void clear()
    {
        // Deletes every row in the table, not only the one with id 1.
        SQLite
                .delete()
                .from(User.class)
                .execute();
    }

    public static void setActivationToken(String password)
    {
        // Despite the parameter name, this holds the activation token, kept encrypted in shared
        // preferences rather than in the table.
        ACTIVATION_TOKEN_ENCRYPTED.set(new Cipherer().encrypt(password));
    }

    public static void clearActivationToken()
    {
        ACTIVATION_TOKEN_ENCRYPTED.set("");
    }

    public static String getActivationToken()
    {
        return new Cipherer().decrypt(ACTIVATION_TOKEN_ENCRYPTED.get());
    }

    public static UserData.UserDataStatus getUserStatus()
    {
        // Parses the string in LOGGED_USER_STATUS on each call, so it reflects the last login,
        // setUserStatus or logout.
        return UserData.UserDataStatus.from(LOGGED_USER_STATUS.get());
    }

    @Deprecated
    public static boolean isLoggedIn()
    {
        // Queries the database on every call.
        return User.getCurrent() != null;
    }

    public static Boolean isUserCardLost() {
        // Compares against the status text of UserDataStatus.LOST, so the card status uses the
        // same text as the account status enum.
        return LOGGED_USER_CARD_STATUS.get().equals(UserData.UserDataStatus.LOST.getStatus());
    }

    public static void logout(boolean logoutOnServer) {

        // Local state is cleared whatever the server answers
        UserReqeuestHelper.logoutUser((success, response, error, webResponse) -> {
            // Passes the application's manager when an App instance exists, and otherwise passes
            // null, which logoutInApp treats as nothing to register.
            App app = App.Companion.getApp();
            if (app != null) {
                logoutInApp(logoutOnServer, app.getManager());
            } else {
                logoutInApp(logoutOnServer,null);
            }
        });
    }
}
