/*
 * Describes the inbox table and turns one stored message into ContentValues for insertion. The
 * table is keyed on subscriber id, app id and message id together, so the same message id can be
 * stored once for each subscriber and app pair.
 */
package pl.mivolix.messageexpertcore.data.database.contract

import android.content.ContentValues
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseContract
import pl.mivolix.messageexpertcore.data.database.contract.base.DatabaseEntry
import pl.mivolix.messageexpertcore.data.database.contract.base.Insertable

internal object InboxContract : BaseContract {
    data class Entry(
        val subscriberId: String,
        val appId: String,
        val messageId: String,
        val message: String
    ) : Insertable {
        companion object : DatabaseEntry {
            override val tableName: String = "inbox"
            const val COLUMN_SUBSCRIBER_ID = "subscriber_id"
            const val COLUMN_APP_ID = "app_id"
            const val COLUMN_MESSAGE_ID = "message_id"
            const val COLUMN_MESSAGE = "message"
        }

        /**
         * Builds a fresh ContentValues on every read, keyed by the column names declared in the
         * companion.
         */
        override val contentValues: ContentValues
            get() {
                val contentValues = ContentValues().apply {
                    put(COLUMN_SUBSCRIBER_ID, subscriberId)
                    put(COLUMN_APP_ID, appId)
                    put(COLUMN_MESSAGE_ID, messageId)
                    put(COLUMN_MESSAGE, message)
                }
                return contentValues
            }
    }

    /**
     * Only the message column may hold NULL in the schema, though Entry supplies a non-null
     * string.
     */
    override val create = """
        CREATE TABLE IF NOT EXISTS ${Entry.tableName} (
            ${Entry.COLUMN_SUBSCRIBER_ID} TEXT NOT NULL,
            ${Entry.COLUMN_APP_ID} TEXT NOT NULL,
            ${Entry.COLUMN_MESSAGE_ID} TEXT NOT NULL,
            ${Entry.COLUMN_MESSAGE} TEXT,
            PRIMARY KEY (${Entry.COLUMN_SUBSCRIBER_ID},${Entry.COLUMN_APP_ID}, ${Entry.COLUMN_MESSAGE_ID})
        )
    """.trimIndent()

    /**
     * This statement has no WHERE clause, so running it empties the whole table, as
     * Database.onUpgrade does.
     */
    override val delete = "DELETE FROM ${Entry.tableName}"
}
