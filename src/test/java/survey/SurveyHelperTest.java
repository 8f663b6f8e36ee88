/*
 * These tests check SurveyHelper's availability rules and what tracking a receipt hands to the
 * Talsano survey service and to an event logger. The survey setting lives on the SurveyHelper
 * singleton, and each test sets it before every call that depends on it. receipt() builds receipts
 * that differ only in their transaction id.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendedex.delikatesycentrum.models.receipts.Receipt;
import com.talsano.surveys.Talsano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.Event;
import app.analytics2.EventLogger;
import app.analytics2.Param;
import app.analytics2.Screen;
import app.analytics2.TrackingScreen;
import kotlin.Pair;

/** The receipt survey: whether it can be taken, and what a tracked receipt hands to the survey service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyHelperTest {
    private static Receipt receipt(String id) {
        // Total 12.5, shop "Shop 3", and a millisecond timestamp that is passed on to the survey
        // as a decimal string.
        return new Receipt(id, "R-7", 1700000000000L, 12.5f, 0f, "Shop 3", null);
    }

    @Test
    public void surveyStatusFollowsSettingRatingAndClosedTransaction() {
        SurveyHelper.INSTANCE.getSurveyEnabled().set(false);
        // With the setting off, even a rateable receipt is unavailable.
        assertEquals(SurveyAvailability.UNAVAILABLE, SurveyHelper.surveyStatus(receipt("t1"), true));

        SurveyHelper.INSTANCE.getSurveyEnabled().set(true);
        assertEquals(SurveyAvailability.UNAVAILABLE, SurveyHelper.surveyStatus(null, true));
        assertEquals(SurveyAvailability.AVAILABLE, SurveyHelper.surveyStatus(receipt("t1"), true));
        assertEquals(SurveyAvailability.COMPLETED, SurveyHelper.surveyStatus(receipt("t1"), false));
        // A null rating flag gives UNAVAILABLE, false gives COMPLETED, and true gives AVAILABLE.
        assertEquals(SurveyAvailability.UNAVAILABLE, SurveyHelper.surveyStatus(receipt("t1"), null));

        SurveyHelper.setClosedTransactionId("t1");
        // CLOSED applies only to the transaction id set as closed; t2 stays available.
        assertEquals(SurveyAvailability.CLOSED, SurveyHelper.surveyStatus(receipt("t1"), true));
        assertEquals(SurveyAvailability.AVAILABLE, SurveyHelper.surveyStatus(receipt("t2"), true));
    }

    @Test
    public void trackedReceiptReachesSurveyServiceAndScreenLog() {
        List<Screen> screens = new ArrayList<>();
        // Records the screens only; events are ignored.
        EventLogger logger = new EventLogger() {
            @Override
            public void logEvents(Event event, Pair<Param, String>... params) {
            }

            @Override
            public void logScreens(Screen screen, Pair<Param, String>... params) {
                screens.add(screen);
            }
        };

        SurveyHelper.INSTANCE.getSurveyEnabled().set(false);
        SurveyHelper.trackTransaction(SurveyItem.Factory.fromReceipt(receipt("t9")), logger);
        // With the survey disabled, tracking logs no screen.
        assertTrue(screens.isEmpty());

        SurveyHelper.INSTANCE.getSurveyEnabled().set(true);
        SurveyHelper.trackTransaction(SurveyItem.Factory.fromReceipt(receipt("t9")), logger);
        assertEquals(1, screens.size());
        assertEquals(TrackingScreen.RatePurchaseScreen.INSTANCE, screens.get(0));
        // The receipt's id, shop and timestamp become user traits, and the transaction_survey
        // event is invoked.
        assertEquals("t9", Talsano.getUserTraits().get("id"));
        assertEquals("Shop 3", Talsano.getUserTraits().get("store"));
        assertEquals("1700000000000", Talsano.getUserTraits().get("dateTime"));
        assertTrue(Talsano.getInvokedEvents().contains("transaction_survey"));
        // A null receipt gives no survey item.
        assertNull(SurveyItem.Factory.fromReceipt(null));
    }
}
