package com.raizlabs.android.dbflow.structure.database;

/** DBFlow replacement (stubs/): a compiled statement with "?" placeholders. */
public interface DatabaseStatement {
    long executeUpdateDelete();

    void execute();

    void close();

    long simpleQueryForLong();

    String simpleQueryForString();

    long executeInsert();

    void bindString(int index, String s);

    void bindNull(int index);

    void bindLong(int index, long aLong);

    void bindDouble(int index, double aDouble);

    void bindBlob(int index, byte[] bytes);

    /**
     * These null-aware binders are default methods here, so each implementation gets them. DBFlow
     * declares them on the interface and implements them in an abstract base statement class.
     */
    default void bindStringOrNull(int index, String s) {
        if (s != null) {
            bindString(index, s);
        } else {
            bindNull(index);
        }
    }

    default void bindNumber(int index, Number number) {
        bindNumberOrNull(index, number);
    }

    default void bindNumberOrNull(int index, Number number) {
        if (number == null) {
            bindNull(index);
        } else if (number instanceof Double || number instanceof Float) {
            bindDouble(index, number.doubleValue());
        } else {
            bindLong(index, number.longValue());
        }
    }

    default void bindDoubleOrNull(int index, Double aDouble) {
        bindNumberOrNull(index, aDouble);
    }

    default void bindFloatOrNull(int index, Float aFloat) {
        bindNumberOrNull(index, aFloat);
    }

    default void bindLongOrNull(int index, Long aLong) {
        bindNumberOrNull(index, aLong);
    }

    default void bindBlobOrNull(int index, byte[] bytes) {
        if (bytes != null) {
            bindBlob(index, bytes);
        } else {
            bindNull(index);
        }
    }

    /** Binds a query value by its type (booleans as 1/0, other objects as text). */
    default void bindValue(int index, Object value) {
        if (value == null) {
            bindNull(index);
        } else if (value instanceof Number) {
            bindNumberOrNull(index, (Number) value);
        } else if (value instanceof byte[]) {
            bindBlob(index, (byte[]) value);
        } else if (value instanceof Boolean) {
            bindLong(index, ((Boolean) value) ? 1 : 0);
        } else {
            bindString(index, value.toString());
        }
    }
}
