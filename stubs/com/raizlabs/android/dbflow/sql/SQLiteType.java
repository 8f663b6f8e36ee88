package com.raizlabs.android.dbflow.sql;

/** DBFlow replacement (stubs/): SQLite column storage classes. */
public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
