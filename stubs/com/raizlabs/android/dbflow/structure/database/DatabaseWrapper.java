package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;

/** DBFlow replacement (stubs/): the database handed to adapters and transactions. */
public interface DatabaseWrapper {
    void execSQL(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    int getVersion();

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);

    /** A query whose "?" take the given values with their own types. */
    FlowCursor rawQuery(String query, Object[] bindArgs);

    long updateWithOnConflict(String tableName, ContentValues contentValues, String where, String[] whereArgs, int conflictAlgorithm);

    long insertWithOnConflict(String tableName, String nullColumnHack, ContentValues values, int sqLiteDatabaseAlgorithmInt);

    int delete(String tableName, String whereClause, String[] whereArgs);
}
