package com.raizlabs.android.dbflow.sql;

/** DBFlow replacement (stubs/): anything that renders as SQL text. */
public interface Query {
    String getQuery();
}
