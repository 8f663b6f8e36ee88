/*
 * Defines the SQLite table for tag records and how one tag becomes a row. Entry's companion holds
 * the column-name constants and the table name, and these names are used both when a row's
 * ContentValues are built and in the CREATE and DELETE statements. The primary key is the instance
 * id and app id together, so a second row with the same pair clashes with the first.
 */
package pl.mivolix.messageexpertcore.data.database.contract

import android.content.ContentValues
import android.provider.BaseColumns
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseContract
import pl.mivolix.messageexpertcore.data.database.contract.base.DatabaseEntry
import pl.mivolix.messageexpertcore.data.database.contract.base.Insertable

object TagContract : BaseContract {

    data class Entry (val instanceId: String, val appId: String, val singleton: Boolean, val subscriberId: String,
                      val category: String, val subcategory: String?, val details:String?,
                      val time: Long, val remove: Boolean) : Insertable {

        companion object : BaseColumns, DatabaseEntry {
            const val COLUMN_INSTANCE_ID = "instance_id"
            const val COLUMN_APP_ID = "app_id"
            const val COLUMN_SINGLETON = "singleton"
            const val COLUMN_SUBSCRIBER_ID = "subscriber_id"
            const val COLUMN_CATEGORY = "category"
            const val COLUMN_SUBCATEGORY = "subcategory"
            const val COLUMN_DETAILS = "details"
            const val COLUMN_TIME = "time"
            const val COLUMN_REMOVE = "remove"

            override val tableName: String
                get() = "tags"
        }

        /**
         * The two Boolean properties, singleton and remove, are stored in the INTEGER columns as 1
         * or 0. A null subcategory or details is stored as SQL NULL, which those columns allow.
         */
        override val contentValues: ContentValues
            get() = ContentValues().apply {
                put(COLUMN_SUBSCRIBER_ID, subscriberId)
                put(COLUMN_APP_ID, appId)
                put(COLUMN_INSTANCE_ID, instanceId)
                put(COLUMN_SINGLETON, singleton)
                put(COLUMN_CATEGORY, category)
                put(COLUMN_SUBCATEGORY, subcategory)
                put(COLUMN_DETAILS, details)
                put(COLUMN_TIME, time)
                put(COLUMN_REMOVE, remove)
            }
    }

    /**
     * Because of IF NOT EXISTS, running this again on a database that already has the table does
     * nothing. Category may be NULL here even though Entry never supplies null for it.
     */
    override val create: String
        get() = """
        CREATE TABLE IF NOT EXISTS ${Entry.tableName} (
            ${Entry.COLUMN_INSTANCE_ID} TEXT NOT NULL,
            ${Entry.COLUMN_APP_ID} TEXT NOT NULL,
            ${Entry.COLUMN_SINGLETON} INTEGER NOT NULL,
            ${Entry.COLUMN_SUBSCRIBER_ID} TEXT NOT NULL,
            ${Entry.COLUMN_CATEGORY} TEXT,
            ${Entry.COLUMN_SUBCATEGORY} TEXT,
            ${Entry.COLUMN_DETAILS} TEXT,
            ${Entry.COLUMN_TIME} INTEGER NOT NULL,
            ${Entry.COLUMN_REMOVE} INTEGER NOT NULL,
            PRIMARY KEY(${Entry.COLUMN_INSTANCE_ID}, ${Entry.COLUMN_APP_ID})
        )
    """.trimIndent()

    /**
     * Empties the table but keeps its schema.
     */
    override val delete: String
        get() = "DELETE FROM ${Entry.tableName}"
}
