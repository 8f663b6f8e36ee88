/*
 * Writes per-item sync timestamps through SyncInfo into a DbFlow database that is created for each
 * test and destroyed after it, so each test starts from an empty table. The test saves, reads
 * back, updates and clears rows, checking the row count to tell an update apart from an insert.
 */
package com.fendedex.delikatesycentrum.models.database.sync;

import static org.junit.Assert.assertEquals;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** SyncInfo goes through its own SyncInfo_Table into SQLite and comes back by SyncInfo.get. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncInfoDatabaseTest {
    @Before
    public void setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    @Test
    public void savedTimestampIsReadBackUpdatedAndCleared() {
        SyncInfo.get(SyncInfo.SyncItem.SHOPS).setTimestampAndSave(1000L);
        // A second item makes the count meaningful: two items saved three times must leave two
        // rows.
        SyncInfo.get(SyncInfo.SyncItem.BANNERS).setTimestampAndSave(5L);
        assertEquals(1000L, SyncInfo.get(SyncInfo.SyncItem.SHOPS).getTimestamp());

        // saving a row that exists updates it instead of adding a second one
        SyncInfo.get(SyncInfo.SyncItem.SHOPS).setTimestampAndSave(2000L);
        assertEquals(2000L, SyncInfo.get(SyncInfo.SyncItem.SHOPS).getTimestamp());
        assertEquals(2L, SQLite.selectCountOf().from(SyncInfo.class).count());

        SyncInfo.clearTable();
        // After clearTable, get still returns a SyncInfo for SHOPS, now with timestamp 0.
        assertEquals(0L, SyncInfo.get(SyncInfo.SyncItem.SHOPS).getTimestamp());
    }
}
