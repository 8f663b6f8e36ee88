package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * DBFlow replacement (stubs/): a cursor whose getters take a column name or index and give a
 * default when the column is missing or NULL.
 */
public class FlowCursor extends CursorWrapper {
    private final Cursor cursor;

    private FlowCursor(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    public static FlowCursor from(Cursor cursor) {
        if (cursor instanceof FlowCursor) {
            return (FlowCursor) cursor;
        }
        return new FlowCursor(cursor);
    }

    @Override
    public Cursor getWrappedCursor() {
        return cursor;
    }

    private boolean missing(int index) {
        return index == -1 || cursor.isNull(index);
    }

    public String getStringOrDefault(int index, String defValue) {
        return missing(index) ? defValue : cursor.getString(index);
    }

    public String getStringOrDefault(String columnName, String defValue) {
        return getStringOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public String getStringOrDefault(int index) {
        return getStringOrDefault(index, null);
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public int getIntOrDefault(int index, int defValue) {
        return missing(index) ? defValue : cursor.getInt(index);
    }

    public int getIntOrDefault(String columnName, int defValue) {
        return getIntOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public int getIntOrDefault(int index) {
        return getIntOrDefault(index, 0);
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(columnName, 0);
    }

    public Integer getIntOrDefault(int index, Integer defValue) {
        return missing(index) ? defValue : Integer.valueOf(cursor.getInt(index));
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        return getIntOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public long getLongOrDefault(int index, long defValue) {
        return missing(index) ? defValue : cursor.getLong(index);
    }

    public long getLongOrDefault(String columnName, long defValue) {
        return getLongOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public long getLongOrDefault(int index) {
        return getLongOrDefault(index, 0L);
    }

    public long getLongOrDefault(String columnName) {
        return getLongOrDefault(columnName, 0L);
    }

    public Long getLongOrDefault(int index, Long defValue) {
        return missing(index) ? defValue : Long.valueOf(cursor.getLong(index));
    }

    public Long getLongOrDefault(String columnName, Long defValue) {
        return getLongOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public double getDoubleOrDefault(int index, double defValue) {
        return missing(index) ? defValue : cursor.getDouble(index);
    }

    public double getDoubleOrDefault(String columnName, double defValue) {
        return getDoubleOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public double getDoubleOrDefault(int index) {
        return getDoubleOrDefault(index, 0D);
    }

    public double getDoubleOrDefault(String columnName) {
        return getDoubleOrDefault(columnName, 0D);
    }

    public Double getDoubleOrDefault(int index, Double defValue) {
        return missing(index) ? defValue : Double.valueOf(cursor.getDouble(index));
    }

    public Double getDoubleOrDefault(String columnName, Double defValue) {
        return getDoubleOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public float getFloatOrDefault(int index, float defValue) {
        return missing(index) ? defValue : cursor.getFloat(index);
    }

    public float getFloatOrDefault(String columnName, float defValue) {
        return getFloatOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public float getFloatOrDefault(int index) {
        return getFloatOrDefault(index, 0F);
    }

    public float getFloatOrDefault(String columnName) {
        return getFloatOrDefault(columnName, 0F);
    }

    public Float getFloatOrDefault(int index, Float defValue) {
        return missing(index) ? defValue : Float.valueOf(cursor.getFloat(index));
    }

    public Float getFloatOrDefault(String columnName, Float defValue) {
        return getFloatOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public short getShortOrDefault(int index, short defValue) {
        return missing(index) ? defValue : cursor.getShort(index);
    }

    public short getShortOrDefault(String columnName, short defValue) {
        return getShortOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public short getShortOrDefault(String columnName) {
        return getShortOrDefault(columnName, (short) 0);
    }

    public byte[] getBlobOrDefault(int index, byte[] defValue) {
        return missing(index) ? defValue : cursor.getBlob(index);
    }

    public byte[] getBlobOrDefault(String columnName, byte[] defValue) {
        return getBlobOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public byte[] getBlobOrDefault(String columnName) {
        return getBlobOrDefault(columnName, null);
    }

    public boolean getBoolean(int index) {
        return cursor.getInt(index) == 1;
    }

    public boolean getBooleanOrDefault(int index, boolean defValue) {
        return missing(index) ? defValue : getBoolean(index);
    }

    public boolean getBooleanOrDefault(String columnName, boolean defValue) {
        return getBooleanOrDefault(cursor.getColumnIndex(columnName), defValue);
    }

    public boolean getBooleanOrDefault(int index) {
        return getBooleanOrDefault(index, false);
    }

    public boolean getBooleanOrDefault(String columnName) {
        return getBooleanOrDefault(columnName, false);
    }
}
