package pl.mivolix.messageexpertcore.data.database.contract.base

import android.database.sqlite.SQLiteDatabase
import pl.mivolix.messageexpertcore.data.database.Database

/**
 * Shared write operations for DAOs. Each subclass passes its contract's DatabaseEntry, whose table
 * name is used in every statement, along with the Database helper. An insert replaces any existing
 * row whose key clashes with the new one.
 */
internal abstract class BaseDao (val info: DatabaseEntry, val database: Database) {

    /**
     * Exceptions are printed and swallowed, so callers never learn that the delete failed.
     */
    fun deleteAll() {
        try {
            database.writableDatabase.execSQL("DELETE FROM ${info.tableName}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insert(data: Insertable) {
        val w = database.writableDatabase

        w.insertWithOnConflict(
            info.tableName,
            null,
            data.contentValues,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun insert(data: List<Insertable>) {
        // An empty list returns before the writable database is opened.
        if(data.isEmpty()) return
        val w = database.writableDatabase
        w.beginTransaction()
        try {
            data.forEach {
                w.insertWithOnConflict(
                    info.tableName,
                    null,
                    it.contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
            }
            // If any row throws first, this line is skipped and endTransaction rolls the whole
            // batch back, so no row of it is kept.
            w.setTransactionSuccessful()
        } finally {
            w.endTransaction()
        }
    }
}
