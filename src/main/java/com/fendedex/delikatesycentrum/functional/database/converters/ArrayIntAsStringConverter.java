/*
 * Stores a list of integers in one text column as the numbers joined by semicolons, and parses
 * that text back into integers. Pieces that do not parse are dropped. Failures in either direction
 * are caught and turn into empty values instead of exceptions.
 */
package com.fendedex.delikatesycentrum.functional.database.converters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.annimon.stream.Stream;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class ArrayIntAsStringConverter extends TypeConverter<String, List<Integer>> {
    @Override
    public String getDBValue( List<Integer> data )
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
    public List<Integer> getModelValue( String data )
    {
        try
        {
            // A NULL column gives an empty list rather than null.
            if ( data == null )
            {
                return new ArrayList<>();
            }
            // Splitting "4;x;7" gives "4", "x" and "7". "x" fails parseInt, maps to null and is
            // filtered out, leaving [4, 7]. An empty string splits into one empty piece that fails
            // to parse, so it also gives an empty list.
            return Stream.ofNullable(Arrays.asList(data.split(";"))).map(x->
            {
                try
                {
                    return Integer.parseInt(x);
                }
                catch(Exception ex)
                {
                    return null;
                }
            }).filter(x->x!=null).toList();
        }
        catch(Exception ex)
        {
            return new ArrayList<>(0);
        }
    }
}
