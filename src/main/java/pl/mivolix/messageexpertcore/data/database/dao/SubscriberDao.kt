/*
 * Keeps one subscriber row for the app id configured in MessageExpert. Save clears that app's rows
 * before inserting the new one. GetSubscriber reads the row back using the same configured app id,
 * so both methods depend on that config being available.
 */
package pl.mivolix.messageexpertcore.data.database.dao

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.database.Database
import pl.mivolix.messageexpertcore.data.database.contract.SubscriberContract
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseDao
import pl.mivolix.messageexpertcore.data.model.subscriber.Subscriber

internal class SubscriberDao(database: Database) : BaseDao(SubscriberContract.Entry, database) {

    /**
     * The app id is bound as a parameter rather than placed in the SQL text. Unlike the base
     * deleteAll, exceptions here reach the caller.
     */
    private fun deleteAll(appId: String) {
        database.writableDatabase.execSQL("""
            DELETE FROM ${SubscriberContract.Entry.tableName}
            WHERE ${SubscriberContract.Entry.COLUMN_APP_ID} = ?
        """, arrayOf(appId))
    }

    fun getSubscriber(): Subscriber? {
        // Any exception, including one from reading the config, makes the method return null, so
        // callers cannot tell a failure from having no subscriber.
        try {
            val r = database.readableDatabase

            val cursor = r.query(
                SubscriberContract.Entry.tableName,
                arrayOf(
                    SubscriberContract.Entry.COLUMN_ID,
                    SubscriberContract.Entry.COLUMN_APP_ID
                ),
                "${SubscriberContract.Entry.COLUMN_APP_ID} = ?",
                arrayOf(
                    MessageExpert.instance.config.panelConnectionConfig.appId
                ),
                null,
                null,
                null,
                "1"
            )

            // With the limit of "1", the count is 0 or 1; 0 leads to null.
            val count = cursor.count

            return (if (count == 1) {
                cursor.moveToNext()

                Subscriber(
                    id = cursor.getString(cursor.getColumnIndex(SubscriberContract.Entry.COLUMN_ID)),
                    appId = cursor.getString(cursor.getColumnIndex(SubscriberContract.Entry.COLUMN_APP_ID))
                )
            } else null).also { cursor.close() }
        } catch (e: Exception) {
            return null
        }
    }

    fun save(subscriber: Subscriber) {
        MessageExpert.instance.run {
            // The stored app id comes from the config, and the app id inside subscriber is
            // ignored.
            val id = config.panelConnectionConfig.appId
            deleteAll(id)

            insert(SubscriberContract.Entry(
                subscriber.id,
                id
            ))
        }
    }

}
