package com.raizlabs.android.dbflow.annotation;

/** DBFlow replacement (stubs/): collation names for ORDER BY ... COLLATE. */
public enum Collate {
    NONE, BINARY, NOCASE, RTRIM, LOCALIZED, UNICODE
}
