/*
 * Implements PushTags on the Pushwoosh SDK, writing each tag through a one-entry TagsBundle.
 * Visited sections are stored as rows in a local DBFlow table, and each new visit resends the
 * stored section names as one list tag. refreshVisitedSectionsTag clears that tag once 30 days
 * have passed since the last reset. Only after Pushwoosh reports success does it record the time
 * and delete the stored rows, so a failed reset is tried again on a later call.
 */
package app.messaging;

import com.fendedex.delikatesycentrum.functional.push.PushEvent;
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection;
import com.annimon.stream.Stream;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.function.Result;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.core.AppConfig;
import app.util.DateCalendar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

class PushTagsImpl implements PushTags {

    @Override
    public void registerForPush() {
        // Registers without asking the user for notification permission; onRegistered ignores the
        // outcome.
        Pushwoosh.getInstance().registerForPushNotificationsWithoutPermission(PushTagsImpl::onRegistered);
    }

    @Override
    public void recordVisitedSection(VisitedSection.VisitedSectionValue section) {
        // The row is saved first, so the list sent next already contains this section.
        saveVisitedSection(section);
        sendVisitedSectionsTag();
    }

    @Override
    public void setRegisteredTag(boolean logged) {
        TagsBundle.Builder sample = new TagsBundle.Builder();
        sample.putBoolean("Uzytkownik zarejestrowany", logged);
        Pushwoosh.getInstance().setTags(sample.build());
    }

    // Resets the visited sections tag once the last reset is more than 30 days old.
    @Override
    public void refreshVisitedSectionsTag() {
        // With a last reset at day 0, a call on day 29 does nothing and a call on day 31 sends an
        // empty list.
        if (AppConfig.PushState.lastVisitSyncTime.get() + TimeUnit.DAYS.toMillis(30) < System.currentTimeMillis()) {
            TagsBundle.Builder sample = new TagsBundle.Builder();
            sample.putList("Odwiedzone sekcje", new ArrayList<>());
            Pushwoosh.getInstance().setTags(sample.build(), PushTagsImpl::markVisitedTagsSent);
        }
    }

    private static void markVisitedTagsSent(Result result) {
        if (result.isSuccess()) {
            AppConfig.PushState.lastVisitSyncTime.set(System.currentTimeMillis());
            // Rows are deleted only after the empty list was accepted, so a failed send keeps both
            // the rows and the old reset time.
            SQLite.delete().from(VisitedSection.class).execute();
        }
    }

    @Override
    public void postInAppEvent(PushEvent event) {
        InAppManager.getInstance().postEvent(event.getEventName());
    }

    @Override
    public void setLastCouponActivationTag(long registrationDateTime) {
        TagsBundle.Builder sample = new TagsBundle.Builder();
        // The millisecond timestamp is converted through DateCalendar.fromMillis(...).getTime()
        // and sent as a date tag.
        sample.putDate("Data ostatniej aktywacji kuponu", DateCalendar.fromMillis(registrationDateTime).getTime());
        Pushwoosh.getInstance().setTags(sample.build());
    }

    @Override
    public void setAppVersionTag(String readableString) {
        TagsBundle.Builder sample = new TagsBundle.Builder();
        sample.putString("DC_app_version", readableString);
        Pushwoosh.getInstance().setTags(sample.build());
    }

    @Override
    public void setLoggedInTag(boolean loggedIn) {
        TagsBundle.Builder sample = new TagsBundle.Builder();
        sample.putBoolean("Uzytkownik_zalogowany", loggedIn);
        Pushwoosh.getInstance().setTags(sample.build());
    }

    public void sendVisitedSectionsTag() {
        TagsBundle.Builder sample = new TagsBundle.Builder();
        // Reads every stored row and maps it to its section name; an empty table sends an empty
        // list.
        sample.putList("Odwiedzone sekcje", Stream.of(SQLite.select().from(VisitedSection.class).queryList()).map(VisitedSection::getSectionName).toList());
        Pushwoosh.getInstance().setTags(sample.build());
    }

    private static void onRegistered(com.pushwoosh.function.Result result) {
    }

    public void saveVisitedSection(VisitedSection.VisitedSectionValue section) {
        VisitedSection visited = new VisitedSection();
        visited.setSectionName(section.getSectionName());
        visited.save();
    }
}
