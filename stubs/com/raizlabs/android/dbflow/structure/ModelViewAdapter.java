package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/** DBFlow replacement (stubs/): a model read from an SQL view, which the adapter creates. */
public abstract class ModelViewAdapter<T> extends InstanceAdapter<T> {

    public ModelViewAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /** "CREATE VIEW IF NOT EXISTS ... AS SELECT ...". */
    public abstract String getCreationQuery();

    public abstract String getViewName();
}
