/*
 * Describes the push placeholder table and converts an Entry into ContentValues for insertion. The
 * table holds key and value pairs for each subscriber and app. The primary key covers subscriber
 * id, app id and key, so each key holds one value per subscriber and app. For example, key "name"
 * can appear once under subscriber A of app X and again under subscriber B of app X.
 */
package pl.mivolix.messageexpertcore.data.database.contract

import android.content.ContentValues
import android.provider.BaseColumns
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseContract
import pl.mivolix.messageexpertcore.data.database.contract.base.DatabaseEntry
import pl.mivolix.messageexpertcore.data.database.contract.base.Insertable

internal object PushPlaceholderContract : BaseContract {
    data class Entry(
        val subscriberId: String,
        val appId: String,
        val key: String,
        val value: String
    ) : Insertable {
        companion object : BaseColumns, DatabaseEntry {
            override val tableName: String = "push_placeholders"
            const val COLUMN_SUBSCRIBER_ID = "subscriber_id"
            const val COLUMN_APP_ID = "app_id"
            const val COLUMN_KEY = "key"
            const val COLUMN_VALUE = "value"
        }

        /**
         * Produces a new ContentValues on each access with all four columns set, using the table's
         * column names.
         */
        override val contentValues: ContentValues
            get() {
                val contentValues = ContentValues().apply {
                    put(COLUMN_SUBSCRIBER_ID, subscriberId)
                    put(COLUMN_APP_ID, appId)
                    put(COLUMN_KEY, key)
                    put(COLUMN_VALUE, value)
                }
                return contentValues
            }
    }

    override val create = """
        CREATE TABLE IF NOT EXISTS ${Entry.tableName} (
            ${Entry.COLUMN_SUBSCRIBER_ID} TEXT NOT NULL,
            ${Entry.COLUMN_APP_ID} TEXT NOT NULL,
            ${Entry.COLUMN_KEY} TEXT NOT NULL,
            ${Entry.COLUMN_VALUE} TEXT,
            PRIMARY KEY(${Entry.COLUMN_SUBSCRIBER_ID}, ${Entry.COLUMN_APP_ID}, ${Entry.COLUMN_KEY})
        )
    """.trimIndent()

    /**
     * Clears every row, whatever its subscriber or app.
     */
    override val delete = "DELETE FROM ${Entry.tableName}"
}
