package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/** DBFlow replacement (stubs/): an adapter that can create new model instances. */
public abstract class InstanceAdapter<T> extends RetrievalAdapter<T> {

    public InstanceAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
