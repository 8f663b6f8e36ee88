package pl.mivolix.messageexpertcore.data.database.contract.base

import android.content.ContentValues

/**
 * A row that BaseDao can insert: its columns and values.
 */
interface Insertable {
    val contentValues: ContentValues
}
