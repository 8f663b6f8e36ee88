/*
 * Opens the SQLite file through SQLiteOpenHelper and runs each contract's create statement when
 * the database is first made. Any version change, up or down, reruns those statements and then
 * empties every table, so stored rows do not survive a change of VERSION. Each DAO is built on
 * first access under a lock. The push placeholder DAO and the tag DAO share the single subscriber
 * DAO instance.
 */
package pl.mivolix.messageexpertcore.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import pl.mivolix.messageexpertcore.data.database.contract.InboxContract
import pl.mivolix.messageexpertcore.data.database.contract.PushPlaceholderContract
import pl.mivolix.messageexpertcore.data.database.contract.SubscriberContract
import pl.mivolix.messageexpertcore.data.database.contract.TagContract
import pl.mivolix.messageexpertcore.data.database.contract.base.BaseContract
import pl.mivolix.messageexpertcore.data.database.dao.InboxDao
import pl.mivolix.messageexpertcore.data.database.dao.PushPlaceholderDao
import pl.mivolix.messageexpertcore.data.database.dao.SubscriberDao
import pl.mivolix.messageexpertcore.data.database.dao.TagDao

internal class Database(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * onCreate and onUpgrade both walk this list in order, so a contract added here is created and
     * cleared on the next version change.
     */
    private val contracts: List<BaseContract> by lazy {
        listOf(
            PushPlaceholderContract,
            SubscriberContract,
            TagContract,
            InboxContract
        )
    }

    val subscriberDao: SubscriberDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SubscriberDao(this)
    }
    val pushPlaceholderDao: PushPlaceholderDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PushPlaceholderDao(subscriberDao, this)
    }
    val tagDao: TagDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TagDao(subscriberDao, this)
    }
    val inboxDao: InboxDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InboxDao(this)
    }

    override fun onCreate(db: SQLiteDatabase) {
        contracts.forEach { contract ->
            db.execSQL(contract.create)
        }
    }

    override fun onDowngrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        // SQLiteOpenHelper's default downgrade throws; here a move from version 5 to 4 is handled
        // like an upgrade and wipes all rows.
        onUpgrade(db, oldVersion, newVersion)
    }

    // Creates any missing tables, then clears all stored rows.
    override fun onUpgrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Each create uses IF NOT EXISTS, so existing tables keep their old columns and only
        // absent tables are added.
        onCreate(db)
        contracts.forEach { contract ->
            db.execSQL(contract.delete)
        }
    }

    companion object {
        /**
         * Raising or lowering this number triggers the wipe in onUpgrade on the next open.
         */
        private const val VERSION = 5
        private const val NAME = "me_database"
    }
}
