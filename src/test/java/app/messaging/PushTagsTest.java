/*
 * Records visited sections, refreshes the tag twice and counts stored rows to show the reset
 * happens only when enough time has passed.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.AppConfig;

/** Visited sections are stored for the push tag and reset at most once in 30 days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTagsTest {
    @Before
    public void setUp() {
        // Fresh DBFlow per test, so the row counts reflect the sections this test records.
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    private static long storedSections() {
        return SQLite.selectCountOf().from(VisitedSection.class).count();
    }

    @Test
    public void visitedSectionsAreResetOnlyAfterThirtyDays() {
        PushTags tags = PushTagsProvider.getInstance();
        // Zero puts the last reset at the epoch, so the next refresh is due.
        AppConfig.PushState.lastVisitSyncTime.set(0L);
        tags.recordVisitedSection(VisitedSection.VisitedSectionValue.RECIPES);
        tags.recordVisitedSection(VisitedSection.VisitedSectionValue.SHOPS);
        assertEquals(2L, storedSections());

        // Taken before the refresh, so a reset time stored during it is at least this value.
        long before = System.currentTimeMillis();
        tags.refreshVisitedSectionsTag();
        assertEquals(0L, storedSections());
        assertTrue(AppConfig.PushState.lastVisitSyncTime.get() >= before);

        tags.recordVisitedSection(VisitedSection.VisitedSectionValue.BULLETINS);
        // Right after the first refresh, under 30 days have passed, so BULLETINS stays stored.
        tags.refreshVisitedSectionsTag();
        assertEquals(1L, storedSections());
    }
}
