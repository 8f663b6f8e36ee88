package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/** DBFlow replacement (stubs/): makes models from cursor rows and finds them by primary key. */
public abstract class RetrievalAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public RetrievalAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    /**
     * DBFlow declares this abstract and generates it for each table. Here it throws for any
     * adapter that does not override it, and exists() and load() below then fail the same way.
     */
    public OperatorGroup getPrimaryConditionClause(T model) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no primary key");
    }

    protected DatabaseWrapper writableDatabase() {
        return FlowManager.getWritableDatabaseForTable(getModelClass());
    }

    public boolean exists(T model) {
        return exists(model, writableDatabase());
    }

    public boolean exists(T model, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(getModelClass()).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    /** Reloads the model's fields from its row. */
    public void load(T model) {
        load(model, writableDatabase());
    }

    public void load(T model, DatabaseWrapper databaseWrapper) {
        try (FlowCursor cursor = SQLite.select().from(getModelClass()).where(getPrimaryConditionClause(model)).query(databaseWrapper)) {
            if (cursor != null && cursor.moveToFirst()) {
                loadFromCursor(cursor, model);
            }
        }
    }
}
