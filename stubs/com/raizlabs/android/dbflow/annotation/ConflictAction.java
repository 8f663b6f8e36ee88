package com.raizlabs.android.dbflow.annotation;

/**
 * DBFlow replacement (stubs/): what SQLite does when a write hits a constraint ("OR REPLACE"...).
 */
public enum ConflictAction {
    NONE,
    ROLLBACK,
    ABORT,
    FAIL,
    IGNORE,
    REPLACE
}
