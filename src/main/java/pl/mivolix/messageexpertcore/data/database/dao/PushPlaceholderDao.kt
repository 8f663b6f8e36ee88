/*
 * Reads and writes key/value push placeholders for the subscriber that SubscriberDao returns. When
 * no subscriber is stored, getAll returns an empty list, and save writes nothing and returns
 * false.
 */
package pl.mivolix.messageexpertcore.data.database.dao

import pl.mivolix.messageexpertcore.data.database.Database
import pl.mivolix.messageexpertcore.data.database.contract.PushPlaceholderContract
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseDao
import pl.mivolix.messageexpertcore.data.model.push.placeholder.PushPlaceholder

internal class PushPlaceholderDao(private val subscriberDao: SubscriberDao, database: Database) : BaseDao(PushPlaceholderContract.Entry, database) {

    fun getAll(): List<PushPlaceholder> {
        val subscriber = subscriberDao.getSubscriber() ?: return listOf()

        val r = database.readableDatabase

        // Rows are scoped by both app id and subscriber id, so placeholders saved for another
        // subscriber are never returned.
        val cursor = r.query(
            info.tableName,
            arrayOf(
                PushPlaceholderContract.Entry.COLUMN_KEY,
                PushPlaceholderContract.Entry.COLUMN_VALUE
            ),
            "${PushPlaceholderContract.Entry.COLUMN_APP_ID} = ? AND \n" +
                "${PushPlaceholderContract.Entry.COLUMN_SUBSCRIBER_ID} = ?",
            arrayOf(subscriber.appId, subscriber.id),
            null,
            null,
            null,
            null
        )

        return mutableListOf<PushPlaceholder>().apply {
            while (cursor.moveToNext()) {
                add(
                    PushPlaceholder(
                        key = cursor.getString(cursor.getColumnIndex(PushPlaceholderContract.Entry.COLUMN_KEY)),
                        value = cursor.getString(cursor.getColumnIndex(PushPlaceholderContract.Entry.COLUMN_VALUE)),
                    )
                )
            }
        }.also { cursor.close() }
    }

    /**
     * Rows go through the base list insert, so the batch is kept or rolled back as a whole and
     * rows that clash on the table's key are replaced. An empty list writes nothing but still
     * returns true when a subscriber exists.
     */
    fun save(placeholders: List<PushPlaceholder>): Boolean {
        val subscriber = subscriberDao.getSubscriber() ?: return false
        insert(placeholders.map {
            PushPlaceholderContract.Entry(
                subscriber.id,
                subscriber.appId,
                it.key,
                it.value
            )
        })
        return true
    }
}
