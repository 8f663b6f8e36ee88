/*
 * Stores tags per app in a table, split by a remove flag, reads them back and deletes them. save
 * turns each tag into a table entry stamped with the current app ID and the stored subscriber's
 * ID. getAll returns the tags of one flag for the current app. delete removes rows by instance ID
 * within the same app. Because every call reads the app ID from the config at call time, the three
 * methods always work on the current app's rows.
 */
package pl.mivolix.messageexpertcore.data.database.dao

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.database.Database
import pl.mivolix.messageexpertcore.data.database.contract.TagContract
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseDao
import pl.mivolix.messageexpertcore.data.model.tag.Tag

/**
 * Tags waiting to be reported to the panel (remove = false) or removed from it (remove = true),
 * kept per app; ReportTagsWorker sends them once the device is registered.
 */
internal class TagDao(private val subscriberDao: SubscriberDao, database: Database) : BaseDao(TagContract.Entry, database) {

    /**
     * Read from the config on every access, never cached, so a changed app ID applies to the next
     * call.
     */
    private val appId get() = MessageExpert.instance.config.panelConnectionConfig.appId

    fun save(tags: List<Tag>, remove: Boolean) {
        // Rows are still saved when no subscriber is stored; only the subscriber column differs.
        val subscriberId = subscriberDao.getSubscriber()?.id ?: ""
        // One entry per tag, all handed to BaseDao's insert in a single call.
        insert(tags.map {
            TagContract.Entry(it.instanceId, appId, it.singleton, subscriberId, it.category, it.subcategory,
                it.details, it.time, remove)
        })
    }

    fun getAll(remove: Boolean): List<Tag> {
        // Matches the current app ID and passes the remove flag as the text "1" or "0". Every
        // column is selected.
        val cursor = database.readableDatabase.query(
            info.tableName, null,
            "${TagContract.Entry.COLUMN_APP_ID} = ? AND ${TagContract.Entry.COLUMN_REMOVE} = ?",
            arrayOf(appId, if (remove) "1" else "0"), null, null, null
        )
        return mutableListOf<Tag>().apply {
            // moveToNext starts before the first row, so an empty result yields an empty list. The
            // cursor is closed after the loop finishes.
            while (cursor.moveToNext()) {
                // singleton is stored as an integer and is true only when it equals 1.
                add(Tag(
                    category = cursor.getString(cursor.getColumnIndexOrThrow(TagContract.Entry.COLUMN_CATEGORY)),
                    subcategory = cursor.getString(cursor.getColumnIndexOrThrow(TagContract.Entry.COLUMN_SUBCATEGORY)),
                    details = cursor.getString(cursor.getColumnIndexOrThrow(TagContract.Entry.COLUMN_DETAILS)),
                    singleton = cursor.getInt(cursor.getColumnIndexOrThrow(TagContract.Entry.COLUMN_SINGLETON)) == 1,
                    time = cursor.getLong(cursor.getColumnIndexOrThrow(TagContract.Entry.COLUMN_TIME))
                ))
            }
        }.also { cursor.close() }
    }

    fun delete(tags: List<Tag>) {
        tags.forEach {
            // Runs one delete per tag, each also limited to the current app ID, so rows with the
            // same instance ID under another app are kept. An empty list deletes nothing.
            database.writableDatabase.delete(
                info.tableName,
                "${TagContract.Entry.COLUMN_INSTANCE_ID} = ? AND ${TagContract.Entry.COLUMN_APP_ID} = ?",
                arrayOf(it.instanceId, appId)
            )
        }
    }
}
