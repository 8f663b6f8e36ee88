/*
 * Caches inbox messages for one subscriber and app pair. Save replaces the whole stored set,
 * encoding each message with the shared parser into one text column next to its message id. GetAll
 * decodes those texts back into InboxMessage values. Failures in the two delete methods are
 * printed and swallowed, while errors from insert, query or decode reach the caller.
 */
package pl.mivolix.messageexpertcore.data.database.dao

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import pl.mivolix.messageexpertcore.data.database.Database
import pl.mivolix.messageexpertcore.data.database.contract.InboxContract
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseDao
import pl.mivolix.messageexpertcore.data.model.inbox.InboxMessage
import pl.mivolix.messageexpertcore.data.model.inbox.InboxResponse
import pl.mivolix.messageexpertcore.domain.util.parser

internal class InboxDao(database: Database) : BaseDao(InboxContract.Entry, database) {

    /**
     * Matches on message id alone, so the row is removed whatever its subscriber or app.
     */
    fun delete(messageId: Long) {
        val db = database.writableDatabase

        try {
            db.delete(
                info.tableName,
                "${InboxContract.Entry.COLUMN_MESSAGE_ID} =?",
                arrayOf(messageId.toString())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun delete(subscriberId: String, appId: String) {
        val db = database.writableDatabase

        try {
            db.delete(
                info.tableName,
                "${InboxContract.Entry.COLUMN_SUBSCRIBER_ID} =? " +
                        "AND ${InboxContract.Entry.COLUMN_APP_ID} =?",
                arrayOf(subscriberId, appId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The old rows for the pair are removed first, so any message missing from the new list is
     * gone afterwards. Messages with a null messageId are dropped; three messages with one null id
     * store two rows.
     */
    fun save(subscriberId: String, appId: String, messages: List<InboxResponse.Message>) {
        delete(subscriberId, appId)
        insert(messages.mapNotNull {
            InboxContract.Entry(
                subscriberId,
                appId,
                (it.messageId ?: return@mapNotNull null).toString(),
                parser.encodeToString(it)
            )
        })
    }

    fun getAll(subscriberId: String, appId: String): List<InboxMessage> {
        val r = database.readableDatabase

        val cursor = r.query(
            info.tableName,
            arrayOf(
                InboxContract.Entry.COLUMN_MESSAGE
            ),
            "${InboxContract.Entry.COLUMN_APP_ID} = ? AND ${InboxContract.Entry.COLUMN_SUBSCRIBER_ID} = ?",
            arrayOf(appId, subscriberId),
            null,
            null,
            null
        )

        // use closes the cursor even when a decode throws partway through the rows.
        return cursor.use { mutableListOf<InboxMessage>().apply {
            while (cursor.moveToNext()) {
                val rawMessage = cursor.getString(
                    cursor.getColumnIndex(InboxContract.Entry.COLUMN_MESSAGE)
                )

                // A row that cannot be decoded throws here and ends the whole call; it is not
                // skipped.
                val m = parser.decodeFromString<InboxResponse.Message>(rawMessage)

                // Messages without an id or send date are skipped
                add(InboxMessage(
                    id = m.messageId ?: continue,
                    title = m.details?.title,
                    time = m.sendDate ?: continue,
                    body = m.details?.body,
                    subtitle = m.details?.subtitle,
                    imageUrl = m.details?.imageUrl,
                    iconUrl = m.details?.iconUrl,
                    deepLink = m.details?.deepLink,
                    clickCallbackUrl = m.details?.clickCallbackUrl,
                    onlyInbox = m.onlyInbox ?: false,
                    hasArticle = m.details?.hasArticle ?: false
                ))
            }
        } }
    }
}
