/*
 * Records, for each kind of data fetched from the server, when it was last downloaded and which
 * server data versions apply, as one database row per SyncItem keyed by that item's numeric id.
 * get looks the row up and, when there is none yet, returns an unsaved instance with the item's id
 * and a zero timestamp, so a first sync reads as timestamp 0. setTimestampAndSave writes the row
 * back through BaseModel, and SyncInfo_Table does the column mapping.
 */
package com.fendedex.delikatesycentrum.models.database.sync;

import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Model do identyfikacji danych o timestampach odnóśnie ostatniego pobieranie danych z serwera.
 */
public class SyncInfo extends BaseModel {

    /**
     * Each constant's number is the row's primary key, not its ordinal, so reordering constants
     * keeps their rows. Changing a number points the item at a different row, and two equal
     * numbers would make two items share one row.
     */
    public enum SyncItem {

        INIT_OVERALL_SYNC(1),
        MAIN_OVERALL_SYNC(8),
        SHOPS(2),
        RECIPES(4),
        PRODUCTS(3),
        BULLETINS(6),
        PROMOTIONS_PRICES(5),
        BANNERS(7),
        POINT_CAMPAIGN(9),
        SPECIAL_COUPONS(10),
        APP_THEME(11),
        SPECIAL_CAMPAIGN(12),
        PRODUCT_AVAILABILITY(13);

        private int syncItemId;

        SyncItem(int id) {
            this.syncItemId = id;
        }

        public int getSyncItemId() {
            return syncItemId;
        }
    }

    private int id;
    private long timestamp;
    private long serverDataVersion;
    private long tempServerDataVersion;

    public static SyncInfo get(SyncItem syncItem) {
        // querySingle gives null when no row has this id, which happens before the item's first
        // save or after clearTable.
        SyncInfo syncInfo = SQLite.select().from(SyncInfo.class).where(SyncInfo_Table.id.eq(syncItem.getSyncItemId())).querySingle();
        // The fallback object is not persisted until save is called on it, for example through
        // setTimestampAndSave.
        return syncInfo == null ? new SyncInfo(syncItem) : syncInfo;
    }

    /**
     * Removes every row, so each later get returns a fresh instance with timestamp 0 until it is
     * saved again.
     */
    public static void clearTable() {
        SQLite.delete().from(SyncInfo.class).execute();
    }

    /**
     * Needed by SyncInfo_Table.newInstance, which creates an empty object and then fills it from a
     * cursor.
     */
    public SyncInfo() {
    }

    /**
     * Both server version fields keep Java's default of 0 here.
     */
    private SyncInfo(SyncItem syncItem) {
        id = syncItem.getSyncItemId();
        timestamp = 0;
    }

    public void setTimestampAndSave(long timestamp) {
        setTimestamp(timestamp);
        // BaseModel.save inserts the row or updates the existing one with the same id.
        save();
    }

    /**
     * Deletes the database row matching this object's id.
     */
    public void clear() {
        delete();
    }

    public int getId() {
        return id;
    }

    public long getServerDataVersion() {
        return serverDataVersion;
    }

    public long getTempServerDataVersion() {
        return tempServerDataVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Setters return this so calls can be chained. SyncInfo_Table.loadFromCursor ignores the
     * returned value.
     */
    public SyncInfo setId(int id) {
        this.id = id;
        return this;
    }

    public SyncInfo setServerDataVersion(long serverDataVersion) {
        this.serverDataVersion = serverDataVersion;
        return this;
    }

    public SyncInfo setTempServerDataVersion(long tempServerDataVersion) {
        this.tempServerDataVersion = tempServerDataVersion;
        return this;
    }

    public SyncInfo setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
