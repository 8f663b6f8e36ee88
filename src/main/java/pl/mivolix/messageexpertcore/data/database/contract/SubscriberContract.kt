/*
 * Describes the subscribers table and maps a subscriber Entry to ContentValues. A subscriber is
 * identified by its id together with its app id, so the same id may be stored once for each app.
 */
package pl.mivolix.messageexpertcore.data.database.contract

import android.content.ContentValues
import android.provider.BaseColumns
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseContract
import pl.mivolix.messageexpertcore.data.database.contract.base.DatabaseEntry
import pl.mivolix.messageexpertcore.data.database.contract.base.Insertable

internal object SubscriberContract : BaseContract {
    data class Entry(
        val id: String,
        val appId: String
    ) : Insertable {
        companion object : DatabaseEntry, BaseColumns {
            override val tableName: String = "subscribers"
            const val COLUMN_ID = "id"
            const val COLUMN_APP_ID = "app_id"
        }

        /**
         * Creates a new ContentValues each time, holding just the two key columns.
         */
        override val contentValues: ContentValues
            get() {
                val contentValues = ContentValues().apply {
                    put(COLUMN_ID, id)
                    put(COLUMN_APP_ID, appId)
                }
                return contentValues
            }
    }

    override val create = """
        CREATE TABLE IF NOT EXISTS ${Entry.tableName} (
            ${Entry.COLUMN_ID} TEXT NOT NULL,
            ${Entry.COLUMN_APP_ID} TEXT NOT NULL,
            PRIMARY KEY(${Entry.COLUMN_ID}, ${Entry.COLUMN_APP_ID})
        )
    """.trimIndent()

    /**
     * Empties the table with no filter; Database.onUpgrade runs it on every version change.
     */
    override val delete = "DELETE FROM ${Entry.tableName}"
}
