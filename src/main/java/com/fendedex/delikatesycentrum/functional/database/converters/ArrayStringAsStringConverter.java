/*
 * Stores a list of strings in one text column joined by semicolons and splits it back on reading,
 * returning empty values where an exception is caught.
 */
package com.fendedex.delikatesycentrum.functional.database.converters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class ArrayStringAsStringConverter extends TypeConverter<String, List<String>> {
    @Override
    public String getDBValue( List<String> data )
    {
        try
        {
            return TextUtils.join(";", data);
        }
        catch(Exception ex)
        {
            return "";
        }
    }

    @Override
    public List<String> getModelValue( String data )
    {
        try
        {
            // For a NULL column, isEmpty throws and the catch returns an empty list. Arrays.asList
            // gives a fixed-size list, so callers cannot add to or remove from it. An element that
            // contains ";" comes back as two items, e.g. "a;b".
            return data.isEmpty() ? new ArrayList<>(0) : Arrays.asList(data.split(";"));
        }
        catch(Exception ex)
        {
            return new ArrayList<>(0);
        }
    }
}
